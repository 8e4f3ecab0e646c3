/*
 * Supplies a button's content as a three-argument callback: it casts its arguments to a scope, a
 * composer and an int, checks the scope, and returns I2.A_2.a.
 */
package app.ui;

import app.sync2.Platform2;

public final class ButtonContent2 implements V2.f_2 {
    public final boolean neon;
    public final float fontSize;
    public final Platform2 variant;
    public final String text;

    public ButtonContent2(boolean neon, float fontSize, Platform2 variant, String text) {
        this.neon = neon;
        this.fontSize = fontSize;
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.k0_2 buttonScope = (t.k0_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        W2.k_2.f(buttonScope, "$this$TextButton");
        // Content is drawn only when the int's bits masked by 17 are not exactly 16, or when
        // composer.C() is false.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
        } else if (this.neon) {
            composer.V(134214178);
            // The neon path ignores text, and the second argument is true only for the NEON
            // variant.
            G1.y_2.w(this.fontSize, this.variant == Platform2.NEON, null, Corner.packInt(15), 0.0f, composer, 3072, 20);
            composer.p(false);
        } else {
            composer.V(134217029);
            I.n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3456, 118782);
            composer.p(false);
        }
        return I2.A_2.a;
    }
}
