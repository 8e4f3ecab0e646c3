/*
 * Draws a two-line storage and sync status block inside a padded layout node that is set up
 * through the composer. The status text follows a fixed precedence over error, saving flag, game
 * count and save time. Its color depends only on the error test.
 */
package app.ui;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import app.util.AppUtils;

public final class SyncStatusContent implements V2.e_2 {
    public final String errorMessage;
    public final boolean saving;
    public final int gameCount;
    public final long saveTime;
    public final long lastSyncTime;

    public SyncStatusContent(String errorMessage, boolean saving, int gameCount, long saveTime, long lastSyncTime) {
        this.errorMessage = errorMessage;
        this.saving = saving;
        this.gameCount = gameCount;
        this.saveTime = saveTime;
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        long color;
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(X.n_2.a, 18, 12);
            t.v_2 measurePolicy = t.u_2.a(t.k_2.g(10), X.b_2.p, composer, 6);
            // Node setup order: read the key hash and context, call l(factory) when composer.O is
            // true or i0() otherwise. Then write the measure policy, context, key hash and
            // modifier through L.d_2.Z and the helper.
            int compositeKeyHash = composer.P;
            L.n0_2 compositionContext = composer.m();
            X.q_2 modifier = X.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 factory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, compositionContext);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The key hash is written when composer.O is true or when the value read from L()
            // differs from it by W2.k_2.b.
            if (composer.O || !W2.k_2.b(composer.L(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.Z(composer, w0.j_2.d, modifier);
            String textRes = this.errorMessage;
            // Precedence: an error message for which e3.l_2.j1 is false wins, then saving, then
            // zero games, then a positive saveTime with its formatted time. Otherwise
            // StringFormat.surroundNumber wraps the count in a message saying the save time was
            // not recorded.
            String status = !e3.l_2.j1(textRes) ? "本机保存失败：".concat(textRes) : this.saving ? "本机：保存中…" : this.gameCount == 0 ? "本机：暂无游戏记录" : this.saveTime > 0 ? "本机：已保存 · ".concat(AppUtils.formatDateTime(this.saveTime)) : StringFormat.surroundNumber(this.gameCount, "本机：已保存 ", " 款；保存时间未记录");
            // Color uses the same error test, taking field w of the value read with composer.k on
            // error and field q otherwise. Each branch opens its own V key before the shared
            // p(false).
            if (!e3.l_2.j1(textRes)) {
                composer.V(1990725091);
                color = ((I.d0_2) composer.k(I.f0_2.a)).w;
            } else {
                composer.V(1990726279);
                color = ((I.d0_2) composer.k(I.f0_2.a)).q;
            }
            composer.p(false);
            I.n2_2.b(status, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            I.x1_2.f(null, 0.0f, 0L, composer, 0, 7);
            long lastSync = this.lastSyncTime;
            // A lastSyncTime of zero or below shows the not-yet-synced text instead of a formatted
            // time.
            I.n2_2.b(lastSync > 0 ? "上次账号同步：".concat(AppUtils.formatDateTime(lastSync)) : "上次账号同步：尚未成功同步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
