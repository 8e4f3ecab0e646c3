/*
 * Renders one item of a row of stat cells. It first picks a tint from the item's selected flag,
 * then chooses one of three layouts by index. Index 0 lays out a row with the formatted
 * ReviewStyle size and an expand icon. Index 5 draws through a cached DrawIconAction. Any other
 * index shows the icon at that position of the icons list. Every size is multiplied by the scale
 * factor.
 */
package app.ui;

import app.sync2.LibraryUtils;
import app.sync2.ReviewStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Content of one item in the stats row: the first item shows the value of {@link ReviewStyle#size}
 * next to an icon, the item at index 5 is drawn on a canvas and every other item shows its icon.
 */
public final class StatsRowContent implements V2.e_2 {
    public final ReviewStyle $stats;
    public final List<k0.f_2> $icons;
    /**
     * Multiplier for every size in the item; with 1.5 the number text becomes 21, the expand icon
     * 21 and the other icons 36.
     */
    public final float $scale;
    public final List<Boolean> $selectedStates;
    /**
     * Position of this item; it indexes selectedStates in every case and icons outside indices 0
     * and 5, so each of those lists must hold an entry at it.
     */
    public final int $index;

    public StatsRowContent(List<Boolean> selectedStates, int index, float scale, List<k0.f_2> icons, ReviewStyle stats) {
        this.$selectedStates = selectedStates;
        this.$index = index;
        this.$scale = scale;
        this.$icons = icons;
        this.$stats = stats;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        int i = ((Number) obj2).intValue();
        // The body runs unless the low two bits of i equal 2 and C() returns true; for i = 2 with
        // C() true only P() is called, while i = 3 always runs the body.
        if ((i & 3) != 2 || !composer.C()) {
            long secondary;
            // The selected flag picks field a of the color object, otherwise field q; the chosen
            // color tints the text and icons in all three layouts.
            if (this.$selectedStates.get(this.$index).booleanValue()) {
                composer.V(991810948);
                secondary = ((I.d0_2) composer.k(I.f0_2.a)).a;
            } else {
                composer.V(991812198);
                secondary = ((I.d0_2) composer.k(I.f0_2.a)).q;
            }
            composer.p(false);
            X.n_2 spreadBuilder4 = X.n_2.a;
            float f = this.$scale;
            if (this.$index == 0) {
                composer.V(681517304);
                X.h_2 verticalAlignment = X.b_2.n;
                t.j0_2 measurePolicy = t.h0_2.b(t.k_2.e, verticalAlignment, composer, 54);
                int intValue = composer.P;
                L.n0_2 mutableState = composer.m();
                X.q_2 materialized3 = X.a_2.d(composer, spreadBuilder4);
                w0.i_2 materializerOf2 = w0.j_2.b;
                // Emit the row node, creating it when inserting and reusing it otherwise
                composer.Z();
                if (composer.O) {
                    composer.l(materializerOf2);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                L.d_2.Z(composer, w0.j_2.e, mutableState);
                w0.h_2 function22 = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), intValue)) {
                    k.s_2.q(intValue, composer, intValue, function22);
                }
                L.d_2.Z(composer, w0.j_2.d, materialized3);
                t.l0_2 rowScope = t.l0_2.a;
                ReviewStyle reviewStyle = this.$stats;
                // Formatting with Locale.ROOT keeps a dot separator whatever the device locale, so
                // 4.0 becomes "4" and 3.5 becomes "3.5".
                double d = reviewStyle.size;
                // Whole numbers are shown without a decimal part
                o0.c_2.d(d % 1.0d == 0.0d ? String.valueOf((int) d) : String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)), rowScope.b(1.0f, spreadBuilder4, true), 14.0f * f, 9.0f, K0.k_2.h, secondary, 3, false, false, 0.0f, composer, 27648, 896);
                I.u0_2.b(LibraryUtils.getFilledExpandMoreIcon(), null, androidx.compose.foundation.layout.c_2.n(spreadBuilder4, 14 * f), secondary, composer, 48, 0);
                composer.p(true);
                composer.p(false);
            } else if (this.$index == 5) {
                composer.V(991839253);
                X.q_2 b = androidx.compose.foundation.layout.c_2.n(spreadBuilder4, 24 * f);
                composer.V(991840524);
                // The draw action captures the color, so it is rebuilt when e(secondary) reports a
                // change or nothing is stored yet; otherwise the stored action is reused.
                boolean colorChanged = composer.e(secondary);
                Object drawAction = composer.L();
                if (colorChanged || drawAction == L.l_2.a) {
                    drawAction = new DrawIconAction(secondary, 0);
                    composer.f0(drawAction);
                }
                composer.p(false);
                a.a_2.b(b, (V2.c_2) drawAction, composer, 0);
                composer.p(false);
            } else {
                composer.V(991873124);
                // Any index other than 0 and 5 falls here, for example index 2 shows the third
                // entry of icons at 24 times the scale.
                I.u0_2.b(this.$icons.get(this.$index), null, androidx.compose.foundation.layout.c_2.n(spreadBuilder4, 24 * f), secondary, composer, 48, 0);
                composer.p(false);
            }
        } else {
            composer.P();
        }
        return I2.A_2.a;
    }
}
