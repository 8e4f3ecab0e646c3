/*
 * Routes ten callbacks through one m(value) method chosen by index, and each callback reads or
 * writes the two holders actionState and valueState. Case 0 runs or drops a pending action after a
 * permission result. Cases 1 to 3 store a flag together with a GameRecord. Cases 4, 5 and 8 move
 * strings between the two holders, and case 7 maps an int mode to two booleans. Case 6 and the
 * default return a string key built from ids in both holders; every other case returns I2.A_2.a.
 */
package app.sync;

import app.ui.FilterDialogKt;

public final class PermissionCallbacks implements V2.c_2 {
    public final int index;
    public final L.c0_2 actionState;
    public final L.c0_2 valueState;

    public PermissionCallbacks(L.c0_2 actionState, L.c0_2 valueState, int index) {
        this.index = index;
        this.actionState = actionState;
        this.valueState = valueState;
    }

    @Override
    public final Object m(Object value) {
        // saveDialog stays false unless case 7 sees mode 0.
        boolean saveDialog = false;
        I2.A_2 msg = I2.A_2.a;
        L.c0_2 valueState = this.valueState;
        L.c0_2 actionState = this.actionState;
        switch (index) {
            case 0:
                boolean ok = (Boolean) value;
                V2.a_2 act = (V2.a_2) actionState.getValue();
                // The pending action is cleared before it is run or dropped, so a later result
                // cannot replay it.
                actionState.setValue(null);
                if (!ok) {
                    String message = "没有相册写入权限，无法保存图片。请允许存储权限后重试。";
                    // On denial the action is not run and a fixed message goes to valueState
                    // instead.
                    valueState.setValue(message);
                } else {
                    if (act != null) {
                        act.a();
                    }
                }

                return msg;
            case 1:
                app.sync2.GameRecord recordA = (app.sync2.GameRecord) value;
                W2.k_2.f(recordA, "it");
                // Cases 1 and 2 behave the same, with flag true plus the record; case 3 stores
                // false.
                actionState.setValue(true);
                valueState.setValue(recordA);
                return msg;
            case 2:
                app.sync2.GameRecord recordB = (app.sync2.GameRecord) value;
                W2.k_2.f(recordB, "it");
                actionState.setValue(true);
                valueState.setValue(recordB);
                return msg;
            case 3:
                app.sync2.GameRecord recordC = (app.sync2.GameRecord) value;
                W2.k_2.f(recordC, "it");
                actionState.setValue(false);
                valueState.setValue(recordC);
                return msg;
            case 4:
                String status = (String) value;
                W2.k_2.f(status, "it");
                // Statuses that e3.s_2.U0 matches against the fixed text, with false, go to
                // actionState; all others go to valueState.
                if (e3.s_2.U0(status, "正在同步", false)) {
                    actionState.setValue(status);
                } else {
                    valueState.setValue(status);
                }
                return msg;
            case 5:
                boolean enabled = (Boolean) value;
                // true copies actionState's string into valueState. false moves valueState's text
                // into actionState only when e3.l_2.j1 returns false for it, then empties
                // valueState.
                if (enabled) {
                    valueState.setValue((String) actionState.getValue());
                } else {
                    if (!e3.l_2.j1((String) valueState.getValue())) {
                        actionState.setValue((String) valueState.getValue());
                    }
                    String empty = "";
                    valueState.setValue(empty);
                }

                return msg;
            case 6:
                deals.DealItem deal = (deals.DealItem) value;
                W2.k_2.f(deal, "it");
                // The holders must contain a PlatformInfo and an ItemInfo or the casts throw
                // ClassCastException; ids 3, 7 and 42 give "3-7-42".
                String dealKey = ((deals.PlatformInfo) actionState.getValue()).id
                        + "-" + ((deals.ItemInfo) valueState.getValue()).id + "-" + deal.id;
                return dealKey;

            case 7:
                int mode = (Integer) value;
                boolean isSecond = mode == 2;
                L.X0_2 local = FilterDialogKt.localState;
                // actionState becomes mode == 2 and is read back, and valueState changes only when
                // that is false: mode 2 leaves it alone, mode 0 sets it true and mode 1 sets it
                // false.
                actionState.setValue(isSecond);
                if (!(Boolean) actionState.getValue()) {
                    if (mode == 0) {
                        saveDialog = true;
                    }
                    valueState.setValue(saveDialog);
                }

                return msg;
            case 8:
                String query = (String) value;
                W2.k_2.f(query, "it");
                // Stores the query and resets valueState to an empty string.
                actionState.setValue(query);
                String cleared = "";
                valueState.setValue(cleared);
                return msg;
            default:
                deals.UpcomingItem upcoming = (deals.UpcomingItem) value;
                W2.k_2.f(upcoming, "it");
                // Same key shape as case 6, but with ImportInfo in actionState and upcoming.key as
                // the last part.
                String upcomingKey = ((deals.ImportInfo) actionState.getValue()).id
                        + "-" + ((deals.ItemInfo) valueState.getValue()).id + "-" + upcoming.key;
                return upcomingKey;
        }
    }
}
