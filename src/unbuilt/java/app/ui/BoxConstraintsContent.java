/*
 * Lays out a surface sized from the box scope. A scale fraction comes from G1.y_2.G0(scope.b(),
 * 360) and drives a 16-unit padding and a platform-dependent corner radius. Background and outline
 * colors are read through $composer.k. The surface gets a ScaledSurfaceContent carrying the
 * fraction, content lambda and platform, which is passed to I.e2_2.a as its content.
 */
package app.ui;

import app.sync2.Platform2;

public final class BoxConstraintsContent implements V2.f_2 {
    public final float horizontalPadding;
    public final Platform2 platform;
    public final T.a_2 contentLambda;

    public BoxConstraintsContent(float horizontalPadding, T.a_2 contentLambda, Platform2 platform) {
        this.horizontalPadding = horizontalPadding;
        this.platform = platform;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object i(Object scope, Object composerObj, Object changedFlags) {
        t.t_2 $this$BoxWithConstraints = (t.t_2) scope;
        L.p_2 $composer = (L.p_2) composerObj;
        int i = ((Number) changedFlags).intValue();
        W2.k_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 1–2 of the flags are unset, they are filled from $composer.f(scope): 4 if
        // true, else 2. Starting from 16 with f false, the flags become 18, the only form the next
        // test accepts for the early return.
        if ((i & 6) == 0) {
            i |= $composer.f($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((i & 19) == 18 && $composer.C()) {
            $composer.P();
            return I2.A_2.a;
        }
        float fraction = G1.y_2.G0($this$BoxWithConstraints.b(), 360.0F);
        float padding = 16 * fraction;
        X.q_2 outerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.a_2.j(X.n_2.a, padding), 0.0f, this.horizontalPadding, 1), 1.0f);
        // The box's a() minus twice the padding: with a() at 300 and padding 16 this is 268. It is
        // paired with a zero value through H3.l_2.O before its d field is used.
        final float horizontalMargin = $this$BoxWithConstraints.a() - (2 * padding);
        X.q_2 adaptiveModifier = androidx.compose.foundation.layout.c_2.i(outerModifier, 0.0f, ((R0.e_2) H3.l_2.O(new R0.e_2(horizontalMargin), new R0.e_2(0))).d, 1);
        // NEON gets 8 units of radius and every other platform 24, both scaled by the fraction. A
        // fraction of 0.5 gives 4 or 12.
        z.d_2 cornerRadius = z.e_2.a((this.platform == Platform2.NEON ? 8 : 24) * fraction);
        L.X0_2 colorSchemeLocal = I.f0_2.a;
        long backgroundColor = ((I.d0_2) $composer.k(colorSchemeLocal)).p;
        long outlineColor = ((I.d0_2) $composer.k(colorSchemeLocal)).q;
        final float paddingScale = fraction;
        final T.a_2 contentLambda = this.contentLambda;
        final Platform2 platform = this.platform;
        ScaledSurfaceContent content = new ScaledSurfaceContent(paddingScale, contentLambda, platform);
        I.e2_2.a(adaptiveModifier, cornerRadius, backgroundColor, outlineColor, 0.0f, 0.0f, null, T.f_2.b(-1691560730, content, $composer), $composer, 12582912, 112);
        return I2.A_2.a;
    }
}
