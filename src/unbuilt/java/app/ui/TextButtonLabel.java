/*
 * Draws the label inside a text button, with four modes. Mode 0 sets a 12 sp font size and extra
 * line arguments. Modes 1, 2 and any other value draw the text with default settings. Each branch
 * takes the row scope, composer and change flags from its three arguments and skips drawing when
 * the composer allows it.
 */
package app.ui;

public final class TextButtonLabel implements V2.f_2 {

    public final int mode;
    public final String text;

    public TextButtonLabel(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }


    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                t.k0_2 rowScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                W2.k_2.f(rowScope, "$this$TextButton");
                // 17 masks bit 1, which forces drawing, and bit 16. Only when bit 16 is set and
                // bit 1 is clear, for example changed 16, and composer.C() agrees, is the text not
                // drawn again.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The size from TextUnits.sp(12) travels as a long in the fourth argument
                    // position.
                    long fontSize = TextUnits.sp(12);
                    I.n2_2.b(this.text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120822);
                }
                return I2.A_2.a;
            }
            case 1: {
                t.k0_2 rowScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                W2.k_2.f(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Every text setting is left at its default here; modes 2 and default repeat
                    // this same call.
                    I.n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return I2.A_2.a;
            }
            case 2: {
                t.k0_2 rowScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                W2.k_2.f(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return I2.A_2.a;
            }
            default: {
                t.k0_2 rowScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                W2.k_2.f(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return I2.A_2.a;
            }
        }
    }
}
