/*
 * Draws text inside a constraint-aware scope. It takes the available width from the scope and
 * finds a font size from that width, minSize, maxSize and a measuring callback. It then draws the
 * text with that size and a line height of 1.25 times it. When autoSize is set and the text,
 * measured at the chosen size, is still wider than the width, the text gets a scrolling modifier.
 * A fixed hint line is added below the text only in that scrolling case, and only when showHint is
 * also set.
 */
package app.ui;

import I2.Unit;
import V2.Function3;
import W2.Intrinsics;
import app.screen.ScreenActionHandler;

public final class ConstraintsTextContent implements Function3 {
    public final int maxLines;
    public final long color;
    public final boolean showHint;
    public final boolean autoSize;
    public final F0.J_2 measurer;
    public final F0.L_2 textStyle;
    public final float minSize;
    public final float maxSize;
    public final R0.b_2 density;
    public final String text;

    public ConstraintsTextContent(R0.b_2 density, String str, F0.L_2 textStyleData, float f, float f2, F0.J_2 textMeasureContext, boolean z, int i, long j, boolean z2) {
        this.density = density;
        this.text = str;
        this.textStyle = textStyleData;
        this.minSize = f;
        this.maxSize = f2;
        this.measurer = textMeasureContext;
        this.autoSize = z;
        this.maxLines = i;
        this.color = j;
        this.showHint = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.t_2 boxWithConstraintsScope = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When bits 2 and 4 of the incoming flags are clear, they get 4 if the scope changed or 2
        // if it did not. The body is skipped only when the result masked with 19 equals 18 and
        // composer.C() is true. For example, incoming flags of 16 with an unchanged scope give
        // 16|2 = 18, which matches.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : iIntValue) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            R0.b_2 density = this.density;
            float fH = density.H(boxWithConstraintsScope.b());
            float fA = density.a();
            float f = density.n();
            composer.V(-551556127);
            // The change checks are joined with | rather than ||, so every check is evaluated on
            // every pass even after one has already reported a change.
            boolean zChanged = composer.f(this.text) | composer.f(this.textStyle) | composer.c(fH);
            boolean zChanged2 = composer.c(fA) | zChanged;
            boolean zChanged3 = zChanged2 | composer.c(f);
            boolean zChanged4 = zChanged3 | composer.c(this.minSize);
            float f2 = this.maxSize;
            boolean zChanged5 = zChanged4 | composer.c(f2);
            F0.J_2 textMeasureContext = this.measurer;
            boolean zChanged6 = zChanged5 | composer.f(textMeasureContext);
            Object objRememberedValue = composer.L();
            // The fitting font size is remembered until one of its inputs changes
            if (zChanged6 || objRememberedValue == L.l_2.a) {
                final String str = this.text;
                final F0.L_2 textStyleData = this.textStyle;
                // The callback captures the same measurer, text and style that the change checks
                // above cover, so a recomputed size always reflects the current inputs.
                objRememberedValue = o0.c_2.P(fH, this.minSize, f2, new ScreenActionHandler(textMeasureContext, str, textStyleData, 8));
                composer.f0(objRememberedValue);
            }
            float frSearchFittingSize = ((Number) objRememberedValue).floatValue();
            composer.p(false);
            // The copy replaces the font size and line height with values from the found size, the
            // line height being 1.25 times it. For example, a size of 16 gives a line height of
            // 20.
            final F0.L_2 textStyleDataCopy = F0.L_2.a(this.textStyle, 0L, r8.G(frSearchFittingSize, 4294967296L), null, null, 0L, null, 0, r8.G(frSearchFittingSize * 1.25f, 4294967296L), null, null, 0, 16646141);
            // Text still wider than the available width becomes horizontally scrollable
            final boolean z = this.autoSize && ((int) (F0.J_2.a(this.measurer, this.text, textStyleDataCopy, 1, 996).c >> 32)) > fH;
            composer.V(-551538630);
            X.n_2 modifier = X.n_2.a;
            // The flag z decides both this modifier and whether the hint is shown further down, so
            // both depend on the same measurement. Only the scrolling branch uses maxLines.
            final X.q_2 textModifier = z ? o0.c_2.C(modifier, o0.c_2.K(composer), Q0.i_2.a(this.maxLines, 6), 6) : androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            composer.p(false);
            t.v_2 composeLayoutMeasure = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
            int iCompoundKeyHash = composer.P;
            L.n0_2 compositionLocalMap = composer.m();
            X.q_2 modifier3MaterializeModifier = X.a_2.d(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, composeLayoutMeasure);
            L.d_2.Z(composer, w0.j_2.e, compositionLocalMap);
            w0.h_2 composeSetter = w0.j_2.g;
            // The compound key hash is written only while composer.O is true or when the stored
            // value differs from the current hash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(iCompoundKeyHash))) {
                k.s_2.q(iCompoundKeyHash, composer, iCompoundKeyHash, composeSetter);
            }
            L.d_2.Z(composer, w0.j_2.d, modifier3MaterializeModifier);
            I.n2_2.b(this.text, textModifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleDataCopy, composer, 0, 3504, 51192);
            composer.V(1220139994);
            // The hint needs both an overflowing text and showHint. It uses the main text's color,
            // with fixed sizes of 11 and 15 passed through r8.B.
            if (z && this.showHint) {
                I.n2_2.b("左右滑动查看完整数值", null, this.color, r8.B(11), null, K0.k_2.f, null, 0L, null, null, r8.B(15), 0, false, 0, 0, null, null, composer, 199686, 6, 130002);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
