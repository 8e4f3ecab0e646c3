/*
 * Draws the top-games stats card inside a box scope. It derives a scale from boxScope.b() and 336,
 * sizes padding, icons and text from that scale, formats each game's minutes into a display value,
 * and fits the value font to the value column, falling back to wrapped values when they still do
 * not fit. It then estimates the card height from the measured title, note and rows, and emits a
 * bordered box holding an optional backdrop with gradients, a pager of StatsPageContent pages and
 * a row of four indicator dots. The durations list and both TextWidthMeasure objects are cached
 * across passes and rebuilt only when their inputs change.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.GameTime;
import model.TopGamesStats;
import text.TextFit;

public final class StatsSection implements V2.f_2 {
    public final boolean expanded;
    public final boolean compact;
    public final R0.b_2 density;
    public final TopGamesStats stats;
    public final long color;
    public final F0.J_2 textMeasurer;
    public final long selectedColor;
    public final List labels;
    /**
     * The same object drives the pager and, read as pager, picks which indicator dot is lit.
     */
    public final w.e_2 scrollState;
    public final TopGamesStats overviewStats;
    public final TopGamesStats detailStats;

    public StatsSection(boolean expanded, boolean compact, R0.b_2 density, TopGamesStats stats, long color, F0.J_2 textMeasurer, long selectedColor, List labels, w.e_2 scrollState, TopGamesStats overviewStats, TopGamesStats detailStats) {
        this.expanded = expanded;
        this.compact = compact;
        this.density = density;
        this.stats = stats;
        this.color = color;
        this.textMeasurer = textMeasurer;
        this.selectedColor = selectedColor;
        this.labels = labels;
        this.scrollState = scrollState;
        this.overviewStats = overviewStats;
        this.detailStats = detailStats;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 boxScope = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // This follows the usual flag rule: if the bits under mask 6 are clear, 4 or 2 is filled
        // in from composer.f(boxScope), and the body is skipped only when the result masked with
        // 0x13 is 18 and composer.C() is true; e.g. flags 0 with a true check become 4, and 4 &
        // 0x13 = 0, so the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            float scale = G1.y_2.G0(boxScope.b(), 336.0F);
            boolean compact = this.compact;
            boolean expanded = this.expanded;
            // Corner size is 12 when expanded, else 4 when compact, else 22, all times scale, so
            // expanded wins over compact; e.g. compact only at scale 1.5 gives 6.
            z.d_2 cardShape = z.e_2.a((expanded ? 12 : compact ? (float) 4 : 22) * scale);
            float padding = 18 * scale;
            float maxWidth = boxScope.b();
            float two = 2;
            // Content width is the box width less padding on both sides; at width 336 and scale 1
            // that is 336 - 36 = 300, which is then combined with 1 through H3.l_2.O.
            R0.e_2 contentWidth = new R0.e_2(maxWidth - padding * two);
            float one = 1;
            R0.e_2 clampedWidth = (R0.e_2) H3.l_2.O(contentWidth, new R0.e_2(one));
            R0.b_2 density = this.density;
            float fontScale = H3.l_2.L(density.n(), 1.0F);
            // The value column takes 0.52 of the content width when fontScale is above 1.2, else
            // 0.62; e.g. 300 gives 156 or 186.
            float ratio = fontScale > 1.2F ? 0.52F : 0.62F;
            float contentWidthDp = clampedWidth.d;
            float valueColumnWidth = contentWidthDp * ratio;
            float rowGap = 7 * scale;
            float iconSize = 30 * scale;
            float topPadding = 12 * scale;
            float bottomPadding = 20 * scale;
            long nameSize = TextSizes.sp(14);
            TextSizes.check(nameSize);
            // The mask 0xff00000000L keeps only bits 32 to 39 of the packed size, and that is
            // passed along with the scale and the full value; line height is treated the same way.
            long scaledNameSize = k.s_2.g(scale, nameSize, nameSize & 0xff00000000L);
            long lineHeight = TextSizes.sp(18);
            TextSizes.check(lineHeight);
            long scaledLineHeight = k.s_2.g(scale, lineHeight, lineHeight & 0xff00000000L);
            K0.k_2 weight = K0.k_2.i;
            F0.L_2 nameStyle = new F0.L_2(0L, scaledNameSize, weight, null, 0L, 0, scaledLineHeight, 0, 16646137);
            TopGamesStats stats = this.stats;
            List games = stats.games;
            composer.V(423006083);
            boolean gamesChanged = composer.f(games);
            long color = this.color;
            boolean durationsChanged = gamesChanged | composer.e(color);
            Object remembered = composer.L();
            L.W_2 empty = L.l_2.a;
            List gameList = stats.games;
            // Durations are rebuilt only when the games list or color changed, or nothing is
            // stored yet. Each game gets one formatMinutes result, in order, so durations.get(i)
            // always matches gameList.get(i).
            if (durationsChanged || remembered == empty) {
                int capacity = J2.q_2.f1(gameList, 10);
                ArrayList formatted = new ArrayList<>(capacity);
                remembered = formatted;
                Iterator it = gameList.iterator();
                while (it.hasNext()) {
                    formatted.add(PlaytimeScreensKt.formatMinutes(((GameTime) it.next()).minutes, color, false));
                }
                composer.f0(remembered);
            }
            List durations = (List) remembered;
            composer.p(false);
            // The fit width is the value column less 2, converted through density.H, and the font
            // is fitted between 14 and 12 times scale using measure variant 1.
            float availableWidth = density.H(valueColumnWidth - two);
            float maxFontSize = 14.0F * scale;
            float minFontSize = 12.0F * scale;
            composer.V(423021060);
            boolean listChanged = composer.h(durations);
            F0.J_2 textMeasurer = this.textMeasurer;
            boolean measureChanged = listChanged | composer.f(textMeasurer);
            Object rememberedMeasure = composer.L();
            if (measureChanged || rememberedMeasure == empty) {
                rememberedMeasure = new TextWidthMeasure(durations, textMeasurer, 1);
                composer.f0(rememberedMeasure);
            }
            W2.i_2 measure = (W2.i_2) rememberedMeasure;
            composer.p(false);
            float valueFontSize = TextFit.fitFontSize(availableWidth, maxFontSize, minFontSize, (V2.c_2) measure);
            // Values that still don't fit beside the names go on their own line.
            boolean wrapValues = maxItemWidth(durations, textMeasurer, valueFontSize) > availableWidth;
            composer.V(423024950);
            // When values wrap, they get the whole content width and are refitted between 12 and
            // 10 times scale with measure variant 0, cached under the same keys as the first
            // measure.
            if (wrapValues) {
                float fullWidth = density.H(contentWidthDp);
                float smallestFontSize = 10.0F * scale;
                composer.V(423028676);
                boolean wrapChanged = composer.h(durations) | composer.f(textMeasurer);
                Object rememberedWrapMeasure = composer.L();
                if (wrapChanged || rememberedWrapMeasure == empty) {
                    rememberedWrapMeasure = new TextWidthMeasure(durations, textMeasurer, 0);
                    composer.f0(rememberedWrapMeasure);
                }
                W2.i_2 wrapMeasure = (W2.i_2) rememberedWrapMeasure;
                composer.p(false);
                valueFontSize = TextFit.fitFontSize(fullWidth, minFontSize, smallestFontSize, (V2.c_2) wrapMeasure);
            }
            // This closes the bracket opened before the wrap branch, so it runs whether or not
            // wrapValues is true.
            composer.p(false);
            F0.L_2 valueStyle = PlaytimeScreensKt.smallTextStyle(valueFontSize, K0.k_2.i);
            // Title and note are each measured once per pass with the shared textMeasurer and
            // their own scaled style.
            F0.H_2 titleLayout = F0.J_2.a(textMeasurer, "\u672c\u5468\u73a9\u5f97\u6700\u591a", PlaytimeScreensKt.titleStyle(scale), 1, 996);
            F0.H_2 noteLayout = F0.J_2.a(textMeasurer, "\u7edf\u8ba1\u4e0d\u5b8c\u6574", PlaytimeScreensKt.noteStyle(scale), 1, 996);
            boolean incomplete = stats.incomplete;
            // In these packed sizes the high 32 bits (>> 32) are used as widths and the low 32
            // bits (& 0xffffffffL) as heights.
            long titleSize = titleLayout.c;
            int headerHeight;
            // Without the incomplete flag only the title height counts; with it, a title of 40 and
            // a note of 30 give 40 when they share a line and 70 when stacked.
            if (!incomplete) {
                headerHeight = (int) (titleSize & 0xffffffffL);
            } else {
                float headerWidth = density.H(contentWidthDp);
                long noteSize = noteLayout.c;
                // Title and note share one line when both fit, otherwise they stack.
                headerHeight = H3.d_2.S(headerWidth, (int) (titleSize >> 32), (int) (noteSize >> 32), density.H(6 * scale))
                        ? Math.max((int) (titleSize & 0xffffffffL), (int) (noteSize & 0xffffffffL))
                        : (int) (titleSize & 0xffffffffL) + (int) (noteSize & 0xffffffffL);
            }
            float headerHeightDp = density.m0(headerHeight);
            // Rows are visited by index, not by value, so each name in gameList pairs with the
            // durations entry at the same position.
            b3.c_2 indices = J2.p_2.z0(gameList);
            float zero = 0;
            Iterator indexIterator = indices.iterator();
            float rowsHeight = zero;
            // Each row adds rowGap plus, when values wrap, the L2.a_2.U of the icon and name
            // heights with the value height added below; otherwise it adds one L2.a_2.U over the
            // icon, name and value heights.
            while (((b3.d_2) indexIterator).f) {
                int index = ((J2.C_2) indexIterator).a();
                float nameHeight = density.m0((int) (F0.J_2.a(textMeasurer, ((GameTime) gameList.get(index)).name, nameStyle, 1, 996).c & 0xffffffffL));
                float valueHeight = density.m0((int) (F0.J_2.b(textMeasurer, (F0.f_2) durations.get(index), valueStyle, 0, false, 1, 0L, null, null, null, false, 2020).c & 0xffffffffL));
                rowsHeight = rowsHeight + rowGap + (wrapValues ? ((R0.e_2) L2.a_2.U(new R0.e_2(iconSize), new R0.e_2(nameHeight))).d + valueHeight
                        : ((R0.e_2) L2.a_2.U(new R0.e_2(iconSize), L2.a_2.U(new R0.e_2(nameHeight), new R0.e_2(valueHeight)))).d);
            }
            // E.g. at scale 1 with a 24 header and 111 of rows: 12 + 24 + 111 + 20 + 3 = 170.
            float contentHeight = topPadding + headerHeightDp + rowsHeight + bottomPadding + 3;
            float baseHeight = expanded ? 180 : 176;
            // The base height is 180 when expanded, else 176, plus 132 per unit of fontScale above
            // 1, all times scale; e.g. fontScale 1.3 and scale 1 give 0.3·132 + 176 = 215.6, which
            // is then combined with contentHeight through L2.a_2.U.
            R0.e_2 cardHeight = (R0.e_2) L2.a_2.U(new R0.e_2(((fontScale - 1.0F) * 132 + baseHeight) * scale), new R0.e_2(contentHeight));
            X.n_2 modifier = X.n_2.a;
            X.q_2 background = androidx.compose.foundation.a_2.b(F1.J_2.z(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0F), cardHeight.d), cardShape), graphics.K_2.d(4279243289L), graphics.K_2.a);
            long borderColor;
            float borderAlpha;
            // A compact card borders in selectedColor at 0.45 alpha; any other card uses e0.u_2.d
            // at 0.14.
            if (compact) {
                borderColor = selectedColor;
                borderAlpha = 0.45F;
            } else {
                borderColor = e0.u_2.d;
                borderAlpha = 0.14F;
            }
            X.q_2 bordered = O1.f_2.v(background, one, e0.u_2.b(borderAlpha, borderColor), cardShape);
            // The same emit sequence is repeated for the dots row below: set the policy, then the
            // locals, then the hash only when composer.O is set or the stored value differs from
            // the hash, then the modifier; keep both copies in this order.
            u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
            int boxHash = composer.P;
            L.n0_2 boxLocals = composer.m();
            X.q_2 boxModifier = X.a_2.d(composer, bordered);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.Z(composer, setPolicy, boxPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, boxLocals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), boxHash)) {
                k.s_2.q(boxHash, composer, boxHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
            composer.V(2090581570);
            boolean isExpanded = this.expanded;
            List labels = this.labels;
            // The backdrop and both gradient layers are drawn only when the card is not expanded;
            // the first gradient's stops sit at 0, 0.5 and 1 with 0.9, 0.6 and 0.38 alpha of
            // e0.u_2.b.
            if (!isExpanded) {
                PlaytimeCards.CardBackdrop(labels, composer, 0);
                X.q_2 shadeModifier = boxScopeInstance.b();
                I2.j_2[] stops = new I2.j_2[3];
                Float start = 0.0F;
                long baseColor = e0.u_2.b;
                long startColor = e0.u_2.b(0.9F, baseColor);
                e0.u_2 startValue = new e0.u_2(startColor);
                stops[0] = new I2.j_2(start, startValue);
                Float middle = 0.5F;
                long middleColor = e0.u_2.b(0.6F, baseColor);
                e0.u_2 middleValue = new e0.u_2(middleColor);
                stops[1] = new I2.j_2(middle, middleValue);
                Float end = 1.0F;
                long endColor = e0.u_2.b(0.38F, baseColor);
                e0.u_2 endValue = new e0.u_2(endColor);
                stops[2] = new I2.j_2(end, endValue);
                t.p_2.a(androidx.compose.foundation.a_2.a(shadeModifier, b2.a_2.o(stops)), composer, 0);
                // The second layer runs from e0.u_2.g to e0.u_2.b at 0.3 alpha and is drawn over
                // the first.
                X.q_2 tintModifier = boxScopeInstance.b();
                long startTint = e0.u_2.g;
                e0.u_2 startTintValue = new e0.u_2(startTint);
                long endTint = e0.u_2.b(0.3F, baseColor);
                t.p_2.a(androidx.compose.foundation.a_2.a(tintModifier, b2.a_2.u(J2.p_2.I0(new e0.u_2[]{startTintValue, new e0.u_2(endTint)}))),
                        composer, 0);
            }
            // This closes the backdrop bracket on both paths, expanded or not.
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            t.d0_2 noPadding = new t.d0_2(zero, zero, zero, zero);
            w.e_2 scrollState = this.scrollState;
            TopGamesStats overviewStats = this.overviewStats;
            long pageColor = this.color;
            boolean isCompact = this.compact;
            TopGamesStats detailStats = this.detailStats;
            TopGamesStats pageStats = this.stats;
            // The page lambda captures every size, style and wrap decision computed above, so the
            // pages use the same values as the height estimate.
            T.a_2 pageContent = T.f_2.b(-38717012,
                    new StatsPageContent(isExpanded, labels, scrollState, padding, topPadding, bottomPadding, isCompact, scale, overviewStats, pageColor, detailStats, pageStats, rowGap, iconSize, wrapValues, nameStyle, valueColumnWidth, durations, valueStyle), composer);
            w.G pager = scrollState;
            // The pager fills the card with zero spacing and no padding and is driven by
            // scrollState, the same object read below as pager.
            t0.a_2.D(zero, 0, 197040, 3072, composer, pageContent, null, null, fillMaxSize, null, null, null, noPadding, scrollState, null, false, false);
            // Page indicator dots.
            X.q_2 dotsModifier = androidx.compose.foundation.layout.a_2.n(boxScopeInstance.a(modifier, X.b_2.k), 0.0F, 0.0F, 0.0F, 5, 7);
            float dotSize = 4;
            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(dotSize), X.b_2.m, composer, 6);
            int rowHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a_2.d(composer, dotsModifier);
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
            L.d_2.Z(composer, setModifier, rowModifier);
            composer.V(1615081793);
            // Exactly four dots are drawn; the one whose index equals pager.j() gets 0.92 alpha
            // and the others 0.38, so pager.j() of 2 lights the third dot.
            for (int page = 0; page < 4; page++) {
                X.q_2 dotModifier = androidx.compose.foundation.layout.c_2.n(modifier, dotSize);
                long dotColor = e0.u_2.d;
                t.p_2.a(androidx.compose.foundation.a_2.b(dotModifier, e0.u_2.b(pager.j() == page ? 0.92F : 0.38F, dotColor), z.e_2.a), composer,
                        0);
            }
            A.j0_2.p(composer, false, true, true);
        }
        return I2.A_2.a;
    }

    /**
     * Measures each item with smallTextStyle at fontSize and returns the largest width from the
     * high 32 bits of each layout size, truncated to int before comparison; e.g. widths 80, 120
     * and 95 give 120.
     */
    public static final float maxItemWidth(List list, F0.J_2 textMeasurer, float fontSize) {
        Float widest;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            widest = Float.valueOf((int) (F0.J_2.b(textMeasurer, (F0.f_2) it.next(), PlaytimeScreensKt.smallTextStyle(fontSize, K0.k_2.i), 0, false, 1, 0L, null, null, null, false, 2020).c >> 32));
            while (it.hasNext()) {
                widest = Float.valueOf(Math.max(widest.floatValue(), (int) (F0.J_2.b(textMeasurer, (F0.f_2) it.next(), PlaytimeScreensKt.smallTextStyle(fontSize, K0.k_2.i), 0, false, 1, 0L, null, null, null, false, 2020).c >> 32)));
            }
        } else {
            // An empty list yields null, which becomes 0, so with no games wrapValues stays false.
            widest = null;
        }
        return widest != null ? widest.floatValue() : 0.0f;
    }
}
