/*
 * A one-argument callback that rebuilds the captured app.sync.Filters with one position replaced,
 * chosen by caseIndex, and passes the result to onUpdate. Case 0 takes an app.sync.AccountOption
 * and uses its field a; every other case takes a Set and passes it on as is. settings itself is
 * never reassigned, so each call starts from the same snapshot and two calls in a row do not
 * combine their changes.
 */
package app.ui;

import java.util.Set;

public final class SettingsUpdateAction implements V2.c_2 {
    public final int caseIndex;
    public final V2.c_2 onUpdate;
    public final app.sync.Filters settings;

    public SettingsUpdateAction(V2.c_2 onUpdate, app.sync.Filters settings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onUpdate = onUpdate;
        this.settings = settings;
    }

    @Override
    public final Object m(Object obj) {
        // Any caseIndex outside 0 to 10, such as 11 or -1, takes the default branch.
        switch (this.caseIndex) {
            case 0:
                // obj must be an AccountOption here; any other type throws ClassCastException at
                // the cast.
                app.sync.AccountOption value = (app.sync.AccountOption) obj;
                W2.k_2.f(value, "it");
                // The last argument has all 17 low bits set (131071) except those of the changed
                // positions: 130975 = 131071 − 96 clears bits 5 and 6, the positions of value.a
                // and the false that follows it.
                app.sync.Filters updated = app.sync.Filters.a(this.settings, null, null, null, null, null, value.a, false, null, false, null, null, false, null, null, null, null, null, 130975);
                this.onUpdate.m(updated);
                return I2.A_2.a;
            case 1:
                // From case 1 on, obj is cast to a raw Set, so element types are not checked here.
                Set updatedSet = (Set) obj;
                W2.k_2.f(updatedSet, "it");
                // 65535 = 131071 − 65536 clears only bit 16, the last position, where updatedSet
                // sits.
                app.sync.Filters updatedSettings = app.sync.Filters.a(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, null, null, null, null, updatedSet, 65535);
                this.onUpdate.m(updatedSettings);
                return I2.A_2.a;
            case 2:
                Set updated2 = (Set) obj;
                W2.k_2.f(updated2, "it");
                // 131069 = 131071 − 2 clears bit 1, matching updated2 in position 1. Every later
                // case follows the same rule, so a new case needs its Set and its cleared bit at
                // the same position.
                app.sync.Filters updatedSettings2 = app.sync.Filters.a(this.settings, null, updated2, null, null, null, null, false, null, false, null, null, false, null, null, null, null, null, 131069);
                this.onUpdate.m(updatedSettings2);
                return I2.A_2.a;
            case 3:
                Set updated3 = (Set) obj;
                W2.k_2.f(updated3, "it");
                // 122879 = 131071 − 8192 clears bit 13, where updated3 sits.
                app.sync.Filters updatedSettings3 = app.sync.Filters.a(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, null, updated3, null, null, null, 122879);
                this.onUpdate.m(updatedSettings3);
                return I2.A_2.a;
            case 4:
                Set updated4 = (Set) obj;
                W2.k_2.f(updated4, "it");
                app.sync.Filters updatedSettings4 = app.sync.Filters.a(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, null, null, updated4, null, null, 114687);
                this.onUpdate.m(updatedSettings4);
                return I2.A_2.a;
            case 5:
                Set updated5 = (Set) obj;
                W2.k_2.f(updated5, "it");
                app.sync.Filters updatedSettings5 = app.sync.Filters.a(this.settings, null, null, updated5, null, null, null, false, null, false, null, null, false, null, null, null, null, null, 131067);
                this.onUpdate.m(updatedSettings5);
                return I2.A_2.a;
            case 6:
                Set updated6 = (Set) obj;
                W2.k_2.f(updated6, "it");
                app.sync.Filters updatedSettings6 = app.sync.Filters.a(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, updated6, null, null, null, null, 126975);
                this.onUpdate.m(updatedSettings6);
                return I2.A_2.a;
            case 7:
                Set updated7 = (Set) obj;
                W2.k_2.f(updated7, "it");
                app.sync.Filters updatedSettings7 = app.sync.Filters.a(this.settings, null, null, null, updated7, null, null, false, null, false, null, null, false, null, null, null, null, null, 131063);
                this.onUpdate.m(updatedSettings7);
                return I2.A_2.a;
            case 8:
                Set updated8 = (Set) obj;
                W2.k_2.f(updated8, "it");
                app.sync.Filters updatedSettings8 = app.sync.Filters.a(this.settings, null, null, null, null, updated8, null, false, null, false, null, null, false, null, null, null, null, null, 131055);
                this.onUpdate.m(updatedSettings8);
                return I2.A_2.a;
            case 9:
                Set updated9 = (Set) obj;
                W2.k_2.f(updated9, "it");
                // 130047 = 131071 − 1024 clears bit 10 for updated9, and case 10 below clears bit
                // 9 (130559). No two cases use the same position.
                app.sync.Filters updatedSettings9 = app.sync.Filters.a(this.settings, null, null, null, null, null, null, false, null, false, null, updated9, false, null, null, null, null, null, 130047);
                this.onUpdate.m(updatedSettings9);
                return I2.A_2.a;
            case 10:
                Set updated10 = (Set) obj;
                W2.k_2.f(updated10, "it");
                app.sync.Filters updatedSettings10 = app.sync.Filters.a(this.settings, null, null, null, null, null, null, false, null, false, updated10, null, false, null, null, null, null, null, 130559);
                this.onUpdate.m(updatedSettings10);
                return I2.A_2.a;
            default:
                Set updated11 = (Set) obj;
                W2.k_2.f(updated11, "it");
                // 98303 = 131071 − 32768 clears bit 15, the slot just before the one case 1
                // writes.
                app.sync.Filters updatedSettings11 = app.sync.Filters.a(this.settings, null, null, null, null, null, null, false, null, false, null, null, false, null, null, null, updated11, null, 98303);
                this.onUpdate.m(updatedSettings11);
                return I2.A_2.a;
        }
    }
}
