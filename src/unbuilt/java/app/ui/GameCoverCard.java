/*
 * Renders a game's cover card in a box-with-constraints scope: a clickable, bordered column
 * holding a cover box and a text column with the title and a platform line. i derives a scale
 * factor f from the scope and applies it to fonts, paddings, spacing and corner radius. The title
 * text is prepared first, then three layout nodes are opened in nesting order and each is closed
 * after its children.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class GameCoverCard implements V2.f_2 {
    public final boolean $isCompact;
    public final boolean $isSelected;
    public final long $borderColor;
    public final R0.b_2 $density;
    public final app.sync2.GameRecord $game;
    public final V2.a_2 $onClick;
    public final F0.L_2 $textStyle;
    public final F0.J_2 $textMeasurer;

    public GameCoverCard(boolean z, F0.L_2 textStyle, R0.b_2 density, app.sync2.GameRecord gameRecord, boolean z2, long j, V2.a_2 action, F0.J_2 textMeasurer) {
        this.$isSelected = z;
        this.$textStyle = textStyle;
        this.$density = density;
        this.$game = gameRecord;
        this.$isCompact = z2;
        this.$borderColor = j;
        this.$onClick = action;
        this.$textMeasurer = textMeasurer;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        t.t_2 BoxWithConstraints = (t.t_2) p0;
        L.p_2 composer = (L.p_2) p1;
        int intValue = ((Number) p2).intValue();
        W2.k_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
        // Bits 1–2 are set from composer.f only when zero; the body is skipped via composer.P()
        // only when bit 0 is clear, bits 1 and 4 are set and composer.C() is true.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // f comes from the scope's b() and 108.0f through G1.y_2.G0 and is the common factor
            // for the font values, paddings, spacing and corner radius below.
            float f = G1.y_2.G0(BoxWithConstraints.b(), 108.0f);
            long j = GameUtils.packInt(12);
            GameUtils.checkSpecified(j);
            long jG = k.s_2.g(f, j, 1095216660480L & j);
            long jPackInt = this.$isSelected ? GameUtils.packInt(15) : GameUtils.packInt(16);
            GameUtils.checkSpecified(jPackInt);
            long jG2 = k.s_2.g(f, jPackInt, 1095216660480L & jPackInt);
            K0.k_2 fontWeight = this.$isSelected ? K0.k_2.i : K0.k_2.h;
            F0.L_2 textStyleDataA = F0.L_2.a(this.$textStyle, 0L, jG, fontWeight, null, 0L, null, 0, jG2, null, null, Q0.e_2.c, 14548985);
            // Height of two title lines, reserved for the title text
            long jA = F0.J_2.a(this.$textMeasurer, "国Ag\n国Ag", textStyleDataA, 2, 1004).c;
            // The low 32 bits of the two-line measurement are the reserved height, converted by
            // $density.m0 and later given to the title text.
            int twoLineHeight = (int) (4294967295L & jA);
            float fM0 = this.$density.m0(twoLineHeight);
            String name = this.$game.name;
            String str2 = name;
            // A name for which e3.l_2.j1 is true is replaced by a fixed placeholder here; the text
            // from e3.l_2.G1 and the cover label below still use the raw name.
            if (e3.l_2.j1(str2)) {
                str2 = "未命名游戏";
            }
            // The title is split on spaces, and pieces for which j1 is true are dropped before
            // counting.
            Iterable listW1 = e3.l_2.w1(str2, new char[]{' '}, 0, 6);
            ArrayList arrayList = new ArrayList();
            for (Object obj : listW1) {
                if (!e3.l_2.j1((String) obj)) {
                    arrayList.add(obj);
                }
            }
            // Two words that each contain a CJK character
            boolean splitTitle = arrayList.size() == 2;
            if (splitTitle) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    boolean hasCjk = false;
                    for (int i = 0; i < str.length(); i++) {
                        // Only characters 0x3400 through 0x9FFF count, so a word like "Ab甲" passes
                        // while "Abc" fails and cancels the split at once.
                        if (str.charAt(i) >= 13312 && str.charAt(i) < 40960) {
                            hasCjk = true;
                            break;
                        }
                    }
                    if (!hasCjk) {
                        splitTitle = false;
                        break;
                    }
                }
            }
            float fB = this.$density.H(BoxWithConstraints.b() - (12 * f));
            // Put the two words on separate lines when each fits the card width
            if (this.$isSelected && splitTitle) {
                // Each word's upper 32 bits of measurement are compared with fB, which is b()
                // minus 12*f through $density.H. The first word exceeding it ends the loop with
                // str2 left on one line; only a full pass joins the words, e.g. "甲乙 丙丁" becomes
                // "甲乙\n丙丁".
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        str2 = J2.o_2.A1(arrayList, "\n", null, null, null, 62);
                        break;
                    }
                    Object next = it2.next();
                    long j2 = F0.J_2.a(this.$textMeasurer, (String) next, textStyleDataA, 0, 1012).c;
                    if (((int) (j2 >> 32)) > fB) {
                        break;
                    }
                }
            }
            // Corner radius before scaling is 7 when selected even if compact, 4 when compact,
            // else 16; with f = 1.5 an unselected full card gets 24.
            float f2 = this.$isSelected ? 7.0f : this.$isCompact ? 4.0f : 16.0f;
            boolean z2 = this.$isCompact;
            long j3 = this.$borderColor;
            z.d_2 cornerShape = z.e_2.a(f2 * f);
            X.n_2 modifier2 = X.n_2.a;
            X.q_2 modifier3WithShape = F1.J_2.z(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), cornerShape);
            b2.a_2 backgroundShape = graphics.K_2.a;
            // Background is the theme gradient when selected, a fixed color when compact, else
            // e0.u_2.d passed through e0.u_2.b with 0.82.
            X.q_2 modifier3B = this.$isSelected ? androidx.compose.foundation.a_2.a(modifier2, AppTheme.gradientBrush) : z2 ? androidx.compose.foundation.a_2.b(modifier2, graphics.K_2.d(3942974986L), backgroundShape) : androidx.compose.foundation.a_2.b(modifier2, e0.u_2.b(0.82f, e0.u_2.d), backgroundShape);
            float f3 = (float) 0.7d;
            composer.V(698837806);
            // Border color is a theme value read via composer.k when selected, else $borderColor
            // through e0.u_2.b with 0.28 when compact or 0.15. The border width 0.7 is not
            // multiplied by f.
            long jB = this.$isSelected ? ((I.d0_2) composer.k(I.f0_2.a)).B : e0.u_2.b(z2 ? 0.28f : 0.15f, j3);
            composer.p(false);
            X.q_2 modifier3A = androidx.compose.foundation.a_2.e(O1.f_2.v(modifier3WithShape.e(modifier3B), f3, jB, cornerShape), false, null, this.$onClick, 7);
            t.e_2 arrangement = t.k_2.c;
            X.g_2 alignmentHorizontal = X.b_2.p;
            // Outer column node: policy, composition context and modifier are collected before
            // composer.Z(). The node is created with nodeFactory when composer.O is true,
            // otherwise reused via i0(), then set through the w0.j_2 setters.
            t.v_2 columnPolicyA = t.u_2.a(arrangement, alignmentHorizontal, composer, 0);
            int i2 = composer.P;
            L.n0_2 compositionContextM = composer.m();
            X.q_2 modifier3D = X.a_2.d(composer, modifier3A);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 composeSetter = w0.j_2.f;
            L.d_2.Z(composer, composeSetter, columnPolicyA);
            w0.h_2 composeSetter2 = w0.j_2.e;
            L.d_2.Z(composer, composeSetter2, compositionContextM);
            w0.h_2 composeSetter3 = w0.j_2.g;
            // The slot key i2 is written only when the node is new or the value in the slot
            // differs from it.
            if (composer.O || !W2.k_2.b(composer.L(), i2)) {
                k.s_2.q(i2, composer, i2, composeSetter3);
            }
            w0.h_2 composeSetter4 = w0.j_2.d;
            L.d_2.Z(composer, composeSetter4, modifier3D);
            // Inner box: full width, 1.3333334 (4:3) passed to a_2.d when selected and 1.0
            // otherwise, a theme color behind it. Its children are the e3.l_2.G1 text, the cover
            // and the a.a_2.a overlay.
            X.q_2 modifier3B2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.$isSelected ? 1.3333334f : 1.0f), ((I.d0_2) composer.k(I.f0_2.a)).r, backgroundShape);
            u0.H_2 measurePolicyE = t.p_2.e(X.b_2.h, false);
            int i3 = composer.P;
            L.n0_2 compositionContextM2 = composer.m();
            X.q_2 modifier3D2 = X.a_2.d(composer, modifier3B2);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, composeSetter, measurePolicyE);
            L.d_2.Z(composer, composeSetter2, compositionContextM2);
            if (composer.O || !W2.k_2.b(composer.L(), i3)) {
                k.s_2.q(i3, composer, i3, composeSetter3);
            }
            L.d_2.Z(composer, composeSetter4, modifier3D2);
            String str3 = e3.l_2.G1(name, 1);
            long j4 = GameUtils.packInt(28);
            GameUtils.checkSpecified(j4);
            I.n2_2.b(str3, null, 0L, k.s_2.g(f, j4, 1095216660480L & j4), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
            J2.p_2.f(this.$game, name.concat(" 封面"), androidx.compose.foundation.layout.c_2.c, composer, 384);
            a.a_2.a(this.$game, this.$isCompact, this.$borderColor, true, composer, 3072);
            composer.p(true);
            // The text column gets the watermark with 82 and $isSelected, padding of 6 and 6 times
            // f when selected or 7 and 8 times f otherwise, and 4*f spacing.
            X.q_2 modifier3ApplyPalmLeafWatermark = PalmLeafWatermarkKt.applyPalmLeafWatermark(82, androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.$isSelected);
            X.q_2 modifier3K = androidx.compose.foundation.layout.a_2.k(modifier3ApplyPalmLeafWatermark, (this.$isSelected ? 6 : 7) * f, (this.$isSelected ? 6 : 8) * f);
            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(4 * f), alignmentHorizontal, composer, 0);
            int i4 = composer.P;
            L.n0_2 compositionContextM3 = composer.m();
            X.q_2 modifier3D3 = X.a_2.d(composer, modifier3K);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, composeSetter, columnPolicy);
            L.d_2.Z(composer, composeSetter2, compositionContextM3);
            if (composer.O || !W2.k_2.b(composer.L(), i4)) {
                k.s_2.q(i4, composer, i4, composeSetter3);
            }
            L.d_2.Z(composer, composeSetter4, modifier3D3);
            // The title uses textStyleDataA, the same style the two-line height was measured with,
            // and height fM0 on top of full width.
            I.n2_2.b(str2, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), fM0), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2, null, textStyleDataA, composer, 0, 27696, 38908);
            List<String> listRawPlatforms = app.sync2.PlatformUtils.rawPlatforms(this.$game);
            ArrayList arrayList2 = new ArrayList(J2.q_2.f1(listRawPlatforms, 10));
            Iterator<String> it3 = listRawPlatforms.iterator();
            while (it3.hasNext()) {
                arrayList2.add(GameUtils.platformShortName(it3.next()));
            }
            // Short names of the raw platforms go through J2.o_2.p1, and the entry v1 picks gets a
            // trailing ellipsis when more than one remains, e.g. two entries give "X…". Because
            // concat never returns null, the displayPlatforms fallback runs only when v1 returns
            // null.
            List listP1 = J2.o_2.p1(arrayList2);
            String str4 = (String) J2.o_2.v1(listP1);
            if (str4 == null || (str4 = str4.concat(listP1.size() <= 1 ? "" : "…")) == null) {
                str4 = app.sync2.PlatformUtils.displayPlatforms(this.$game, "未填写平台");
            }
            o0.c_2.c(str4, J2.p_2.l0(this.$game, Locale.getDefault()), this.$borderColor, f, composer, 0);
            // Closes the text column, then the outer column, reversing their opening order.
            composer.p(true);
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
