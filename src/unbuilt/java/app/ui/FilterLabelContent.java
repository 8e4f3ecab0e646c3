/*
 * Draws content.label through I.n2_2.b with the given composer and fixed values for every other
 * argument; both kind branches run the same code.
 */
package app.ui;

import app.sync2.FilterKind;

public final class FilterLabelContent implements V2.e_2 {
    public final int kind;
    public final FilterKind content;

    public FilterLabelContent(FilterKind filterKind, int i) {
        this.kind = i;
        this.content = filterKind;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.C() is true,
                // composer.P() runs instead of drawing; e.g. 6 & 3 = 2 qualifies, while 3 & 3 = 3
                // always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b(this.content.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return I2.A_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    I.n2_2.b(this.content.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return I2.A_2.a;
        }
    }
}
