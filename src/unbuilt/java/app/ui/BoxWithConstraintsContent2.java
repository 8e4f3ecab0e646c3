/*
 * Builds a header inside a constraint-aware box. It picks a title from the filter state, then
 * scales the title font and line height by widthFraction. It measures the title and decides
 * whether the trailing ContentBuilder control still fits on the same line. The layout nests a
 * full-width column, a full-width row and a weighted inner row. The inner row holds the title text
 * and a 48-wide slot whose icon comes from SearchBarContent. ContentBuilder.Content then goes
 * either inline after an 8-wide spacer or into its own aligned box below. Every layout node goes
 * through the same sequence of composer calls before its children are emitted.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.sync.Filters;

/**
 * All inputs are final and set once in the constructor, so each call of i reads the same captured
 * values.
 */
public final class BoxWithConstraintsContent2 implements V2.f_2 {
    public final Filters game;
    public final boolean isHidden;
    public final float widthFraction;
    public final R0.b_2 density;
    /**
     * enabled and onClick are passed only to ContentBuilder.Content, in whichever of the two
     * placements is chosen.
     */
    public final boolean enabled;
    public final V2.c_2 onClick;
    public final long color;
    /**
     * content is passed as the first argument of the I.x1_2.g call that uses the 48-wide modifier.
     */
    public final V2.a_2 content;
    /**
     * isBusy becomes SearchBarContent's isHidden argument, and this class's isHidden becomes its
     * isEmptyQuery argument, so a busy header shows the close icon and a compact one shows the
     * size-20 icon.
     */
    public final boolean isBusy;

    public BoxWithConstraintsContent2(Filters game, boolean isHidden, float widthFraction, R0.b_2 density, boolean enabled, V2.c_2 onClick, long color, V2.a_2 content, boolean isBusy) {
        this.game = game; this.isHidden = isHidden; this.widthFraction = widthFraction; this.density = density; this.enabled = enabled; this.onClick = onClick; this.color = color; this.content = content; this.isBusy = isBusy;
    }

    @Override
    public final Object i(Object o, Object o1, Object o3) {
        t.t_2 scope = (t.t_2) o;
        L.p_2 composer = (L.p_2) o1;
        int changed = ((Number) o3).intValue();
        W2.k_2.f(scope, "$this$BoxWithConstraints");
        // When the caller passed no change bits for the scope (bits 1 and 2 both zero), they are
        // computed here: 4 if composer.f(scope) returns true, otherwise 2, ORed into changed.
        if ((changed & 6) == 0) {
            boolean scopeChanged;
            if (composer.f(scope)) {
                scopeChanged = true;
            } else {
                scopeChanged = false;
            }

            int bits;
            if (scopeChanged) {
                bits = 4;
            } else {
                bits = 2;
            }

            changed = changed | bits;
        }

        // The body is skipped only when changed masked with 19 equals 18 and composer.C() returns
        // true; in that case only composer.P() runs. For example, changed = 18 with C() true draws
        // nothing.
        if ((changed & 19) != 18 || !composer.C()) {
            String title;
            // showHidden takes priority over years. Otherwise a null result from J2.o_2.L1 over
            // game.years gives the recent-records title, and a year string Y gives "Y 年记录".
            if (this.game.showHidden) {
                title = "已隐藏的游戏";
            } else {
                String year = (String) J2.o_2.L1((Iterable) this.game.years);
                if (year == null) {
                    title = "最近记录";
                } else {
                    title = year + " 年记录";
                }
            }

            F0.J_2 textMeasurer = o0.c_2.L(composer);
            F0.L_2 style = (F0.L_2) composer.k(I.n2_2.a);
            float scale = this.widthFraction;
            boolean compact = this.isHidden;
            int baseSize;
            // The compact header starts from base size 20 instead of 22 before scaling.
            if (compact) {
                baseSize = 20;
            } else {
                baseSize = 22;
            }

            // The font size is packed from the base, its float value is multiplied by
            // widthFraction, and it is repacked keeping the masked high bits of the original. For
            // example, base 22 at scale 0.5 gives 11.
            long fontSize = GameUtils.packInt(baseSize);
            GameUtils.checkSpecified(fontSize);
            float fontValue = R0.m_2.c(fontSize);
            long scaledFontSize = GameUtils.packFloat(fontValue * scale, fontSize & 0xff00000000L);
            // The line height 26 is scaled by widthFraction the same way, so font and line height
            // shrink together.
            long lineHeight = GameUtils.packInt(26);
            GameUtils.checkSpecified(lineHeight);
            long scaledLineHeight = k.s_2.g(scale, lineHeight, lineHeight & 0xff00000000L);
            F0.L_2 titleStyle = F0.L_2.a(style, 0L, scaledFontSize, K0.k_2.j, null, 0L, null, 0, scaledLineHeight, null, null, 0, 16646137);
            // The measured width is taken from the high 32 bits of the result's c field, then
            // converted through density.m0 so it can be compared with scope.b().
            int textWidth = (int) (F0.J_2.a(textMeasurer, title, titleStyle, 0, 1012).c >> 32);
            float titleWidth = this.density.m0(textWidth);
            // 标题、按钮与开关放不进一行时，开关移到下一行
            boolean stacked;
            // 48 is the width of the slot at 159 and 8 is the spacer at 167. For example, a title
            // of 200 with ContentBuilder.width 100 needs 356, so a scope.b() of 320 makes stacked
            // true.
            if (titleWidth + 48.0F + 8.0F + ContentBuilder.width > scope.b()) {
                stacked = true;
            } else {
                stacked = false;
            }

            X.n_2 modifierBase = X.n_2.a;
            X.q_2 columnModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0F);
            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(4), X.b_2.p, composer, 6);
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
            w0.k_2.c.getClass();
            // The one nodeFactory is reused for the column, both rows and the stacked box.
            w0.i_2 nodeFactory = w0.j_2.b;
            // Each node follows the same order. First Z(), then l(nodeFactory) when composer.O is
            // true or i0() otherwise. Then the policy and locals are set, then the hash, then the
            // materialized modifier. The column, the rows and the box all repeat this order.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }

            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.Z(composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash is written only when composer.O is true or W2.k_2.b returns false for the
            // stored value and columnHash.
            if (composer.O || !W2.k_2.b(composer.L(), columnHash)) {
                k.s_2.q(columnHash, composer, columnHash, setHash);
            }

            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, columnMaterialized);
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0F);
            X.h_2 verticalAlignment = X.b_2.n;
            t.c_2 arrangement = t.k_2.a;
            t.j0_2 rowPolicy = t.h0_2.b(arrangement, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }

            L.d_2.Z(composer, setPolicy, rowPolicy);
            L.d_2.Z(composer, setLocals, rowLocals);
            if (composer.O || !W2.k_2.b(composer.L(), rowHash)) {
                k.s_2.q(rowHash, composer, rowHash, setHash);
            }

            L.d_2.Z(composer, setModifier, rowMaterialized);
            t.l0_2 rowScope = t.l0_2.a;
            // The inner row is built with rowScope.b(1.0F, base, true), while the title text at
            // 156 uses the same call with false.
            X.q_2 titleRowModifier = rowScope.b(1.0F, modifierBase, true);
            t.j0_2 titleRowPolicy = t.h0_2.b(arrangement, verticalAlignment, composer, 48);
            int titleRowHash = composer.P;
            L.n0_2 titleRowLocals = composer.m();
            X.q_2 titleRowMaterialized = X.a_2.d(composer, titleRowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }

            L.d_2.Z(composer, setPolicy, titleRowPolicy);
            L.d_2.Z(composer, setLocals, titleRowLocals);
            if (composer.O || !W2.k_2.b(composer.L(), titleRowHash)) {
                k.s_2.q(titleRowHash, composer, titleRowHash, setHash);
            }

            L.d_2.Z(composer, setModifier, titleRowMaterialized);
            X.q_2 textModifier = rowScope.b(1.0F, modifierBase, false);
            long color = this.color;
            I.n2_2.b(title, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3504, 51192);
            X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.n(modifierBase, 48);
            // The slot content is a SearchBarContent under a fixed key, tinted with the same color
            // as the title.
            T.a_2 buttonContent = T.f_2.b(-621430129, new SearchBarContent(this.isBusy, compact, color), composer);
            I.x1_2.g(this.content, buttonModifier, false, null, null, buttonContent, composer, 196656, 28);
            // p(true) follows the inner row's children. Each conditional group is then bracketed
            // by V(key) and p(false), which runs whether or not the branch emits anything.
            composer.p(true);
            composer.V(70056209);
            boolean enabled = this.enabled;
            V2.c_2 onClick = this.onClick;
            // Both branches call ContentBuilder.Content with the same enabled and onClick, so
            // exactly one placement is emitted per call.
            if (!stacked) {
                t.d_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifierBase, 8));
                ContentBuilder.Content(enabled, onClick, composer, 0);
            }

            composer.p(false);
            composer.p(true);
            composer.V(-1821492729);
            if (stacked) {
                // When stacked, the control sits in its own box aligned with X.b_2.r inside the
                // column, below the row.
                HorizontalAlignElement alignElement = new HorizontalAlignElement(X.b_2.r);
                u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                int boxHash = composer.P;
                L.n0_2 boxLocals = composer.m();
                X.q_2 boxMaterialized = X.a_2.d(composer, alignElement);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }

                L.d_2.Z(composer, setPolicy, boxPolicy);
                L.d_2.Z(composer, setLocals, boxLocals);
                if (composer.O || !W2.k_2.b(composer.L(), boxHash)) {
                    k.s_2.q(boxHash, composer, boxHash, setHash);
                }

                L.d_2.Z(composer, setModifier, boxMaterialized);
                ContentBuilder.Content(enabled, onClick, composer, 0);
                composer.p(true);
            }

            composer.p(false);
            // This final p(true) follows the column's children.
            composer.p(true);
        } else {
            composer.P();
        }

        return I2.A_2.a;
    }
}
