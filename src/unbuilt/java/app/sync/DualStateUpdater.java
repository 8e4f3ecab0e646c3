/*
 * Runs one of many updates over a pair of states, chosen by kind, and returns I2.A_2.a. Some kinds
 * reset both states, for example storing J2.w_2.d in first and a new blank GameRecord in second.
 * Other kinds change second only when first, read directly or through a helper, holds the expected
 * flag. Kinds 14 and 15 hand both states to LoginScreen.resetAndGoBack. Kinds 0 and 5, 6 and 7,
 * and 14 and 15 run identical code.
 */
package app.sync;

import app.common.RegisterScreen;
import app.screens.GameSyncScreenKt;
import app.sync2.GameRecord;
import app.ui.LoginScreen;
import app.util.AppUtils;

/**
 * Callbacks that update two states together, selected by kind.
 */
public final class DualStateUpdater implements V2.a_2 {
    /**
     * Values 0 to 15 have their own case, and any other value, including a negative one, runs the
     * default branch.
     */
    public final int kind;
    public final L.c0_2 first;
    public final L.c0_2 second;

    public DualStateUpdater(L.c0_2 first, L.c0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                this.first.setValue(J2.w_2.d);
                // A new record built from nulls, zeros and false replaces second, so the previous
                // record is not kept.
                GameRecord record = new GameRecord(null, null, null, null, null, null, 0.0, null, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, null, false, -1, 16777215);
                this.second.setValue(record);
                return I2.A_2.a;
            }
            case 1: {
                L.c0_2 state = this.first;
                // The message is built from first's text. When parseSyncReport finds errors in
                // that text, a retry hint is passed as the second argument; otherwise an empty
                // string is passed.
                String message = RegisterScreen.getString((String) state.getValue(), GameSyncScreenKt.parseSyncReport((String) state.getValue()).hasErrors ? "\n\n可点“重试同步”，或在头像 → 平台账号中查看失败账号的详细状态。原有游戏记录会保留。" : "");
                this.second.setValue(message);
                return I2.A_2.a;
            }
            case 2:
                // first is unboxed directly, so a null there throws NullPointerException. second
                // becomes TRUE only when first is true and is left as it was otherwise.
                if ((Boolean) this.first.getValue()) {
                    this.second.setValue(Boolean.TRUE);
                }

                return I2.A_2.a;
            case 3:
                this.first.setValue(null);
                this.second.setValue(J2.w_2.d);
                return I2.A_2.a;
            case 4:
                // The unboxing rule is the same as in kind 2, but here second is cleared only when
                // first is false.
                if (!(Boolean) this.first.getValue()) {
                    this.second.setValue(null);
                }

                return I2.A_2.a;
            case 5: {
                this.first.setValue(J2.w_2.d);
                GameRecord record = new GameRecord(null, null, null, null, null, null, 0.0, null, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, null, false, -1, 16777215);
                this.second.setValue(record);
                return I2.A_2.a;
            }
            case 6:
                this.first.setValue(false);
                this.second.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 7:
                this.first.setValue(false);
                this.second.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 8:
                this.first.setValue(false);
                this.second.setValue(null);
                return I2.A_2.a;
            case 9:
                this.first.setValue(null);
                this.second.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 10:
                this.first.setValue(null);
                this.second.setValue("");
                return I2.A_2.a;
            case 11:
                this.first.setValue("all");
                this.second.setValue(false);
                return I2.A_2.a;
            case 12:
                // Works like kind 4, but the flag is read through AppUtils.getBooleanValue rather
                // than by unboxing.
                if (!AppUtils.getBooleanValue(this.first)) {
                    this.second.setValue(null);
                }

                return I2.A_2.a;
            case 13:
                AppUtils.setBooleanValue(this.first, false);
                this.second.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 14:
                LoginScreen.resetAndGoBack(this.first, this.second);
                return I2.A_2.a;
            case 15:
                LoginScreen.resetAndGoBack(this.first, this.second);
                return I2.A_2.a;
            default:
                // second is cleared only when isFlagSet returns false for first.
                if (!GameSyncScreenKt.isFlagSet(this.first)) {
                    this.second.setValue(null);
                }

                return I2.A_2.a;
        }
    }
}
