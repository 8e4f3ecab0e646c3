/*
 * Renders a list for the composer by kind: kinds 0 and 1 both call GameListBody, any other kind
 * calls J2.p_2.i, each with the same list.
 */
package app.ui;

import java.util.List;

public final class SectionRenderer implements V2.e_2 {
    public final int changedBits;

    public final int kind;

    public final List tabTitles;

    public SectionRenderer(List list, int i, int i2) {
        this.kind = i2;
        this.tabTitles = list;
        this.changedBits = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The changed bits get bit 1 set before L.d_2.d0, so 0 becomes d0(1) and 6 becomes
                // d0(7).
                int cv = L.d_2.d0(this.changedBits | 1);
                GameListComponents.GameListBody(this.tabTitles, composer, cv);
                return I2.A_2.a;
            case 1:
                int cv2 = L.d_2.d0(this.changedBits | 1);
                GameListComponents.GameListBody(this.tabTitles, composer, cv2);
                return I2.A_2.a;
            default:
                int cv3 = L.d_2.d0(this.changedBits | 1);
                J2.p_2.i(this.tabTitles, composer, cv3);
                return I2.A_2.a;
        }
    }

}
