/*
 * Renders the action at one index of items as a button; the index, modifier, colours and text
 * style arrive first, then the composer and flags. The entry matching J2.p_2.A0 goes through
 * I.x1_2.b and every other through I.x1_2.i. Both get the action's onClick and enabled, plus an
 * ActionButtonContent label with variant 0 or 1.
 */
package app.ui;

import java.util.List;

public final class SyncAccountList implements V2.h_2 {
    public final List items;

    public SyncAccountList(List items) {
        this.items = items;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int intValue = ((Number) obj).intValue();
        X.q_2 modifier = (X.q_2) obj2;
        t.c0_2 colors = (t.c0_2) obj3;
        F0.L_2 textStyle = (F0.L_2) obj4;
        L.p_2 composer = (L.p_2) obj5;
        int intValue2 = ((Number) obj6).intValue();
        W2.k_2.f(modifier, "modifier");
        int i = intValue2;
        // Each argument owns a two-bit slot at bits 1-2, 4-5, 7-8 or 10-11. A slot the caller left
        // zero gets its high value (4, 32, 256, 2048) when the composer call returns true, else
        // its low value.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.d(intValue) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.f(modifier) ? 32 : 16;
        }
        if ((intValue2 & 384) == 0) {
            i |= composer.f(colors) ? 256 : 128;
        }
        if ((intValue2 & 3072) == 0) {
            i |= composer.f(textStyle) ? 2048 : 1024;
        }
        // Mask 9363 covers bits 0, 1, 4, 7, 10 and 13. The body is skipped only when these read
        // 9362 and composer.C() returns true.
        if ((i & 9363) != 9362 || !composer.C()) {
            MessageDialogAction messageDialogAction = (MessageDialogAction) this.items.get(intValue);
            // The last action is drawn with a different button style than the others.
            if (intValue == J2.p_2.A0(this.items)) {
                composer.V(1735787506);
                // (i << 15) & 29360128 moves the colour slot from bits 7-9 up to bits 22-24, and i
                // & 112 keeps the modifier slot at bits 4-6.
                I.x1_2.b(messageDialogAction.onClick, modifier, messageDialogAction.enabled, null, null, null, null, colors, null, T.f_2.b(-2054432070, new ActionButtonContent(messageDialogAction, textStyle, 0), composer), composer, ((i << 15) & 29360128) | 805306368 | (i & 112), 376);
                composer.p(false);
            } else {
                composer.V(1735792502);
                I.x1_2.i(messageDialogAction.onClick, modifier, messageDialogAction.enabled, null, null, null, null, colors, null, T.f_2.b(991177828, new ActionButtonContent(messageDialogAction, textStyle, 1), composer), composer, ((i << 15) & 29360128) | 805306368 | (i & 112), 376);
                composer.p(false);
            }
        } else {
            composer.P();
        }
        return I2.A_2.a;
    }
}
