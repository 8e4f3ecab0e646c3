/*
 * Re-entry lambda for two composables that share its fields. Mode 0 forwards to J2.p_2.c with an
 * action and a select callback, and mode 1 forwards to GameUtils.ProfileCard with a title and
 * subtitle. The constructor used fixes the mode. primary and secondary hold different types in
 * each mode, so the casts in k only match the constructor that set them.
 */
package app.ui;

import java.util.List;

import app.sync2.Platform2;

public final class SectionLambda implements V2.e_2 {

    public final int mode;

    public final List entitlements;

    public final Platform2 theme;

    public final Object primary;

    public final Object secondary;

    public final boolean flag;

    public final V2.c_2 onClick;

    /**
     * Holds the caller's change flags; k ORs in bit 0 and passes the result through L.d_2.d0
     * before forwarding.
     */
    public final int changed;

    public SectionLambda(List entitlements, Platform2 theme, String title, String subtitle, boolean z, V2.c_2 onClick, int i) {
        this.mode = 1;
        this.entitlements = entitlements;
        this.theme = theme;
        this.primary = title;
        this.secondary = subtitle;
        this.flag = z;
        this.onClick = onClick;
        this.changed = i;
    }

    /**
     * This constructor sets mode 0, placing onAction in primary and onSelect in secondary.
     */
    public SectionLambda(List entitlements, Platform2 theme, boolean z, V2.a_2 onAction, V2.c_2 onClick, V2.g_2 onSelect, int i) {
        this.mode = 0;
        this.entitlements = entitlements;
        this.theme = theme;
        this.flag = z;
        this.primary = onAction;
        this.onClick = onClick;
        this.secondary = onSelect;
        this.changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                // The integer argument from the caller is ignored; only the stored flags matter.
                int i = L.d_2.d0(this.changed | 1);
                J2.p_2.c(this.entitlements, this.theme, this.flag, (V2.a_2) this.primary, this.onClick, (V2.g_2) this.secondary, composer, i);
                return I2.A_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                ((Integer) obj2).getClass();
                int i2 = L.d_2.d0(this.changed | 1);
                Platform2 platform2 = this.theme;
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                boolean z = this.flag;
                V2.c_2 function1 = this.onClick;
                GameUtils.ProfileCard(this.entitlements, platform2, str, str2, z, function1, composer2, i2);
                return I2.A_2.a;
        }
    }
}
