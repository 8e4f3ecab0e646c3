/*
 * Lambda body called with a scope, a composer and an int flag word. It either calls composer.P()
 * or works out a content width from the scope. That width goes, with the shape, color and items,
 * to an AdaptiveBoxBody under a text style built with this.shape.
 */
package app.ui;

import java.util.List;

public final class AdaptiveBoxContent implements V2.f_2 {
    public final boolean compact;
    public final graphics.O_2 shape;
    public final long containerColor;
    public final List items;

    public AdaptiveBoxContent(boolean compact, graphics.O_2 shape, long containerColor, List items) {
        this.compact = compact;
        this.shape = shape;
        this.containerColor = containerColor;
        this.items = items;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        float width;
        t.t_2 boxWithConstraintsScope = (t.t_2) receiver;
        L.p_2 composer = (L.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // Compact mode subtracts a fixed 14 from scope.b(), and the other mode takes 77% of
            // it: with b() at 400 that gives 386 versus 308.
            if (this.compact) {
                width = boxWithConstraintsScope.b() - 14;
            } else {
                width = 0.77f * boxWithConstraintsScope.b();
            }
            F0.L_2 textStyle = F0.L_2.a((F0.L_2) composer.k(I.n2_2.a), 0L, 0L, null, null, 0L, this.shape, 0, 0L, null, null, 0, 16769023);
            I.n2_2.a(textStyle, T.f_2.b(868470294, new AdaptiveBoxBody(width, boxWithConstraintsScope, this.compact, this.containerColor, this.items), composer), composer, 48);
        }
        return I2.A_2.a;
    }
}
