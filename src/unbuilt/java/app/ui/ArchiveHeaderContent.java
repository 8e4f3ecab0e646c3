/*
 * Lays out a header column each time k runs. The column gets padding built from the padding field
 * and a sizeProvider-scaled value, an optional "MY GAME ARCHIVE" caption, a title drawn with
 * DrawLambdas(24), and the items list, which is passed with titleColor to J2.p_2.j. All inputs are
 * final fields set once in the constructor, so repeated calls render the same values. Both
 * branches return I2.A_2.a.
 */
package app.ui;

import app.data.DrawLambdas;

import java.util.List;

public final class ArchiveHeaderContent implements V2.e_2 {
    public final float padding;
    /**
     * Its a() result is multiplied by 0.22f on every full run of k, so it is read again each time
     * rather than fixed at construction.
     */
    public final t.t_2 sizeProvider;
    public final boolean showTitle;
    public final long titleColor;
    public final List items;

    public ArchiveHeaderContent(float padding, t.t_2 sizeProvider, boolean showTitle, long titleColor, List items) {
        this.padding = padding;
        this.sizeProvider = sizeProvider;
        this.showTitle = showTitle;
        this.titleColor = titleColor;
        this.items = items;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // Only the mask's low two bits are tested, and they must equal binary 10 for composer.P()
        // to be taken. For example, mask 6 (110) qualifies when composer.C() is true, while 7
        // (111) or 1 (01) always take the full path.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X.n_2 modifier = X.n_2.a;
            // The constants 14 and 6 and the sizeProvider-derived value go in as the padding
            // arguments. If a() returns 100, the third argument is 22.
            X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(modifier, this.padding), 14, this.sizeProvider.a() * 0.22f, 6, 0.0f, 8);
            t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
            int compoundKeyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materializedModifier = X.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            // Exactly one of composer.l(nodeFactory) or composer.i0() runs, chosen by composer.O,
            // before the policy, local map and modifier are applied below.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 setCompoundHash = w0.j_2.g;
            // k.s_2.q runs only when composer.O is true or W2.k_2.b(composer.L(), compoundKeyHash)
            // is false.
            if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                k.s_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            L.d_2.Z(composer, w0.j_2.d, materializedModifier);
            long color = this.titleColor;
            // This composer.V call pairs with the composer.p(false) after the conditional, so the
            // bracket is emitted whether or not the caption is.
            composer.V(-1094070578);
            // The caption and its 2-unit spacer appear only when showTitle is false. The same
            // color local is later handed to the items list.
            if (!this.showTitle) {
                long fontSize = StatisticsUi.spFromInt(10);
                long lineHeight = StatisticsUi.spFromInt(12);
                I.n2_2.b("MY GAME ARCHIVE", null, color, fontSize, null, K0.k_2.i, null, StatisticsUi.spFromDouble(0.7d), null, null, lineHeight, 0, false, 0, 0, null, null, composer, 12782982, 6, 129874);
                t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 2));
            }
            composer.p(false);
            X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            W2.k_2.f(fullWidth, "<this>");
            o0.c_2.d("我的游戏记录", androidx.compose.ui.draw.a_2.c(fullWidth, new DrawLambdas(24)), 20.0f, 17.0f, K0.k_2.j, e0.u_2.d, 0, false, false, 0.0f, composer, 224646, 960);
            t.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4));
            J2.p_2.j(this.items, color, composer, 48);
            // composer.p(true) pairs with the composer.Z() call above, and it comes after the
            // items so that they fall inside the sequence started there.
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
