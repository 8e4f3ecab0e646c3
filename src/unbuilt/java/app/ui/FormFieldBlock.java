/*
 * Emits one of two fixed labels through I.n2_2.b, passing the value style.a.b. Variant 0 shows the
 * optional-amount label and any other variant shows the currency label. Both fall back to
 * composer.P() under the same flag test.
 */
package app.ui;

public final class FormFieldBlock implements V2.e_2 {

    public final int variant;
    public final F0.L_2 style;

    public FormFieldBlock(F0.L_2 style, int variant) {
        this.variant = variant;
        this.style = style;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    // The two calls differ beyond their text: this one passes 1 where the other
                    // passes 0 and uses different trailing flag values, so a change to one label
                    // does not carry over to the other.
                    I.n2_2.b("金额（可留空）", null, 0L, this.style.a.b, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3456, 118774);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    I.n2_2.b("币种", null, 0L, this.style.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131062);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return I2.A_2.a;
    }
}
