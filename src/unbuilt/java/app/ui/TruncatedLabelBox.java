/*
 * Lays out a label and a trailing text on one baseline inside a width-bounded box, shrinking the
 * font until both fit. The fitted size, and whether the pair still overflows at that size, are
 * computed only when an input changes, and are then remembered. If it still overflows, the row
 * becomes clickable. If not, the row fills the width and the label takes the space left over.
 */
package app.ui;

import androidx.compose.foundation.layout.WithAlignmentLineElement;

import app.collect.ComposeNodeHelper;
import app.deals.util.GameRecordUiKt;
import app.keys.GameListUtils;

public final class TruncatedLabelBox implements V2.f_2 {
    public final R0.b_2 constraintsBox;
    public final String text;
    public final String overflowText;
    public final float fontSize;
    public final F0.L_2 textStyle;
    public final F0.J_2 textMeasurer;
    public final float maxWidth;
    public final long textColor;

    public TruncatedLabelBox(final R0.b_2 constraintsBox, final String text, final String overflowText, final float fontSize, final F0.L_2 textStyle, final F0.J_2 textMeasurer, final float maxWidth, final long textColor) {
        this.constraintsBox = constraintsBox;
        this.text = text;
        this.overflowText = overflowText;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.textMeasurer = textMeasurer;
        this.maxWidth = maxWidth;
        this.textColor = textColor;
    }

    @Override
    public final Object i(final Object receiver, final Object composerObject, final Object changedObject) {
        final t.t_2 boxWithConstraintsScope = (t.t_2) receiver;
        final L.p_2 composer = (L.p_2) composerObject;
        final int intValue = ((Number) changedObject).intValue();
        W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        int n;
        if ((intValue & 0x6) == 0x0) {
            n = (intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2));
        }
        else {
            n = intValue;
        }
        if (((n & 0x13) == 0x12 && composer.C())) {
            composer.P();
        }
        else {
            // available is the width read from the box constraints. roundToPx is maxWidth
            // converted to pixels; it is the gap counted in every fit test and also the row
            // spacing.
            final float available = R0.a_2.h(boxWithConstraintsScope.b);
            final R0.b_2 constraintsBox = this.constraintsBox;
            final float maxWidth = this.maxWidth;
            final int roundToPx = constraintsBox.g(maxWidth);
            composer.V(-1523302921);
            final String text = this.text;
            final boolean changed = composer.f(text);
            final boolean changed2 = composer.f(this.overflowText);
            final boolean changed3 = composer.c(available);
            final boolean changed4 = composer.d(roundToPx);
            final float fontSize = this.fontSize;
            final boolean changed5 = composer.c(fontSize);
            final F0.L_2 textStyle = this.textStyle;
            final boolean changed6 = composer.f(textStyle);
            final boolean changed7 = composer.f(constraintsBox);
            final F0.J_2 textMeasurer = this.textMeasurer;
            final boolean changed8 = composer.f(textMeasurer);
            Object remembered = composer.L();
            // Remembers the font size at which both labels fit and whether they still overflow at it.
            if ((changed | changed2 | changed3 | changed4 | changed5 | changed6 | changed7 | changed8) || remembered == L.l_2.a) {
                // The starting size is max(9 × fontSize, 8), so it never drops below 8. For
                // example, fontSize 1.2 gives 10.8, and fontSize 0.5 gives 8.
                final F0.L_2 startStyle = GameListUtils.scaleTextStyle(textStyle, GameRecordUiKt.maxFloat(9.0F * fontSize, 8.0F));
                final int textWidth = (int) (F0.J_2.a(textMeasurer, text, startStyle, 1, 996).c >> 32);
                final String overflowText = this.overflowText;
                String s;
                // If label, trailing text and gap fit together at the starting size, the full text
                // is measured. Otherwise a single ellipsis character is measured in its place. For
                // example, with available 200, widths 120 and 60 and a gap of 10, the total is
                // 190, so text is kept.
                if ((int) (F0.J_2.a(textMeasurer, overflowText, startStyle, 1, 996).c >> 32) + textWidth + roundToPx <= available) {
                    s = text;
                }
                else {
                    s = "\u2026";
                }
                // Searches for a size between 8 and 10 × fontSize at which the TextWidthSum of the
                // chosen string, the trailing text and the gap fits in available.
                final float searchFittingSize = GameListUtils.searchFittingSize(available, fontSize * 10.0F, 8.0F, new TextWidthSum(s, overflowText, roundToPx, textStyle, textMeasurer));
                final Float boxedSize = searchFittingSize;
                final F0.L_2 fittedStyle = GameListUtils.scaleTextStyle(textStyle, searchFittingSize);
                final int fittedWidth = (int) (F0.J_2.a(textMeasurer, s, fittedStyle, 1, 996).c >> 32);
                // Overflow is re-measured at the fitted size. It is true only when even that size
                // exceeds available, for example when the lower bound 8 is still too wide.
                final Boolean overflows = (int) (F0.J_2.a(textMeasurer, overflowText, fittedStyle, 1, 996).c >> 32) + fittedWidth + roundToPx > available;
                // The pair holds the size in d and the overflow flag in e. Both are read back on
                // every pass, including passes where nothing was recomputed.
                final I2.j_2 newPair = new I2.j_2(boxedSize, overflows);
                composer.f0(newPair);
                remembered = newPair;
            }
            final I2.j_2 pair = (I2.j_2) remembered;
            composer.p(false);
            final float floatValue = ((Number) pair.d).floatValue();
            final boolean booleanValue = (Boolean) pair.e;
            final F0.L_2 scaledStyle = GameListUtils.scaleTextStyle(textStyle, floatValue);
            composer.V(-1523274468);
            final X.q_2 defaultModifier = X.n_2.a;
            // When overflow remains, the row gets a clickable modifier with remembered saved
            // state. Otherwise it fills the full width.
            final X.q_2 rowModifier = booleanValue
                    ? GameListUtils.clickableModifier(defaultModifier, GameListUtils.rememberSavedState(composer), true, 6)
                    : androidx.compose.foundation.layout.c_2.e(defaultModifier, 1.0F);
            composer.p(false);
            final t.j0_2 measurePolicy = t.h0_2.b(t.k_2.g(maxWidth), X.b_2.m, composer, 0);
            final int compoundKeyHash = composer.P;
            final L.n0_2 localMap = composer.m();
            final X.q_2 composeModifier = X.a_2.d(composer, rowModifier);
            final w0.i_2 constructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            }
            else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            final w0.h_2 setCompoundKeyHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                ComposeNodeHelper.reconcile(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            L.d_2.Z(composer, w0.j_2.d, composeModifier);
            final t.l0_2 rowScope = t.l0_2.a;
            // The label gets weight 1 with fill only when it does not overflow, so it then takes
            // the leftover width.
            final X.q_2 textModifier = !booleanValue ? rowScope.b(1.0F, defaultModifier, true) : defaultModifier;
            final u0.n_2 firstBaseline = u0.c_2.a;
            // The drawn label is always the full text, even when the ellipsis was used for
            // measuring. Both texts use scaledStyle and align on the first baseline.
            I.n2_2.b(text, textModifier.e(new WithAlignmentLineElement(firstBaseline)), this.textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, scaledStyle, composer, 0, 3504, 51192);
            final WithAlignmentLineElement alignmentElement = new WithAlignmentLineElement(firstBaseline);
            I.n2_2.b(this.overflowText, alignmentElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, scaledStyle, composer, 0, 3456, 53244);
            // p(true) closes the row node opened above.
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
