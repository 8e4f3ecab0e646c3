/*
 * Supplies a fixed label for three button scopes. Kind 0 is for Button, 1 is for OutlinedButton,
 * and any other value is for TextButton. The three static instances are the ones the lambda holder
 * classes pass on. The method i reads its first argument as the button scope, its second as the
 * composer and its third as an int. Every branch returns I2.A_2.a.
 */
package app.lansavel;

import I.n2_2;

import t.k0_2;

// Label content for the dialog buttons, selected by kind.
public final class ButtonTextContent implements V2.f_2 {
    /**
     * Shared instances whose kinds 0, 1 and 2 select the three branches of i.
     */
    public static final ButtonTextContent button = new ButtonTextContent(0);
    public static final ButtonTextContent outlinedButton = new ButtonTextContent(1);
    public static final ButtonTextContent textButton = new ButtonTextContent(2);
    /**
     * Set once at construction. Only 0 and 1 have their own branch, so an instance built with 2,
     * -1 or 7 gets the TextButton label.
     */
    public final int kind;

    public ButtonTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    k0_2 Button = (k0_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    W2.k_2.f(Button, "$this$Button");
                    // The mask 17 keeps bits 0 and 4. An int of 16 falls through to the
                    // composer.P() branch only when composer.C() is true. Values of 0, 1 or 17
                    // always pass the literal label to n2_2.b.
                    if ((intValue & 17) != 16 || !composer.C()) {
                        n2_2.b("应用", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    } else {
                        composer.P();
                    }
                    return I2.A_2.a;
                }
            case 1:
                {
                    k0_2 OutlinedButton = (k0_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    W2.k_2.f(OutlinedButton, "$this$OutlinedButton");
                    // Same test as the kind-0 branch; only the literal handed to n2_2.b differs.
                    if ((intValue & 17) != 16 || !composer.C()) {
                        n2_2.b("添加自动轮播到桌面", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    } else {
                        composer.P();
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    k0_2 TextButton = (k0_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    W2.k_2.f(TextButton, "$this$TextButton");
                    // Same test again; this default branch serves every kind other than 0 and 1.
                    if ((intValue & 17) != 16 || !composer.C()) {
                        n2_2.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    } else {
                        composer.P();
                    }
                    return I2.A_2.a;
                }
        }
    }
}
