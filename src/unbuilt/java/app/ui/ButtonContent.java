/*
 * Shows a ButtonLabel's text in a given style as the content of a button. Variant 0 casts the
 * scope as a Button scope and any other value as a TextButton scope. Both branches pass the same
 * text and style to I.n2_2.b.
 */
package app.ui;

public final class ButtonContent implements V2.f_2 {
    public final ButtonLabel text;
    public final F0.L_2 style;
    public final int variant;

    /**
     * The int argument becomes variant. The label and style are stored regardless of which branch
     * will run.
     */
    public ButtonContent(ButtonLabel label, F0.L_2 textStyle, int i) {
        this.variant = i;
        this.text = label;
        this.style = textStyle;
    }

    @Override
    public final Object i(Object scope, Object composerObj, Object changedFlags) {
        switch (this.variant) {
            case 0: {
                t.k0_2 Button = (t.k0_2) scope;
                L.p_2 $composer = (L.p_2) composerObj;
                int i = ((Number) changedFlags).intValue();
                W2.k_2.f(Button, "$this$Button");
                // Only flags with bit 4 set and bit 0 clear (such as 16), together with
                // $composer.C() being true, lead to P() and a return with no text.
                if ((i & 17) == 16 && $composer.C()) {
                    $composer.P();
                    return I2.A_2.a;
                }
                I.n2_2.b(this.text.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, $composer, 0, 0, 65534);
                break;
            }
            default: {
                t.k0_2 $this$TextButton = (t.k0_2) scope;
                L.p_2 $composer = (L.p_2) composerObj;
                int i = ((Number) changedFlags).intValue();
                W2.k_2.f($this$TextButton, "$this$TextButton");
                if ((i & 17) == 16 && $composer.C()) {
                    $composer.P();
                    return I2.A_2.a;
                }
                I.n2_2.b(this.text.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, $composer, 0, 0, 65534);
                break;
            }
        }
        return I2.A_2.a;
    }
}
