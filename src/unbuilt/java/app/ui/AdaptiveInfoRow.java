/*
 * Lays out a label and a value-with-icon group, switching between a side-by-side row and a stacked
 * column according to the width its scope offers. The constructor stores every size, the palette,
 * the texts, the styles and the icon once. On each call, i sums the sizes, compares the total with
 * boxScope.b(), and emits one of the two layouts. Both layouts hand the value and icon to
 * valueWithIcon, which builds a spaced horizontal group of a weighted text and a sized icon, both
 * tinted with palette.valueColor.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.deals.util.GameRecordUiKt;

public final class AdaptiveInfoRow implements V2.f_2 {
    /**
     * Only feeds the fit test in i and is never drawn directly.
     */
    public final float textWidth;
    public final float iconSpacing;
    public final float iconSize;
    /**
     * Used twice: it is added into the fit test, and in the side-by-side branch it is passed to
     * c_2.r for the element between label and value.
     */
    public final float gap;
    public final SheetPalette palette;
    public final String label;
    public final F0.L_2 labelStyle;
    public final String value;
    public final F0.L_2 valueStyle;
    public final k0.f_2 icon;
    public final String iconDescription;

    public AdaptiveInfoRow(float textWidth, float iconSpacing, float iconSize, float gap, SheetPalette palette, String label, F0.L_2 labelStyle, String value, F0.L_2 valueStyle, k0.f_2 icon, String iconDescription) {
        this.textWidth = textWidth;
        this.iconSpacing = iconSpacing;
        this.iconSize = iconSize;
        this.gap = gap;
        this.palette = palette;
        this.label = label;
        this.labelStyle = labelStyle;
        this.value = value;
        this.valueStyle = valueStyle;
        this.icon = icon;
        this.iconDescription = iconDescription;
    }

    /**
     * Bit 1 of defaults picks the modifier. When it is set, alignElement is ignored and the plain
     * companion is used, which is why the side-by-side caller can pass null with defaults 1. The
     * stacked caller passes 0, so its HorizontalAlignElement takes effect.
     */
    public static final void valueWithIcon(float spacing, SheetPalette sheetPalette, String text, F0.L_2 textStyle, float iconSize, k0.f_2 icon, String description, HorizontalAlignElement alignElement, L.p_2 composer, int defaults) {
        composer.V(1717819549);
        X.n_2 modifierCompanion = X.n_2.a;
        X.q_2 modifier = (defaults & 1) != 0 ? modifierCompanion : alignElement;
        t.j0_2 measurePolicy = t.h0_2.b(t.k_2.g(spacing), X.b_2.n, composer, 54);
        int compositeKeyHash = composer.P;
        L.n0_2 localMap = composer.m();
        X.q_2 materialized = X.a_2.d(composer, modifier);
        w0.k_2.c.getClass();
        w0.i_2 factory = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, measurePolicy);
        L.d_2.Z(composer, w0.j_2.e, localMap);
        w0.h_2 setter = w0.j_2.g;
        if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKeyHash))) {
            k.s_2.q(compositeKeyHash, composer, compositeKeyHash, setter);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        if (!(1.0f > 0.0d)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // The text is wrapped in a LayoutWeightElement, so it shares the group with the fixed-size
        // icon, and it is coloured with valueColor like the icon.
        I.n2_2.b(text, new LayoutWeightElement(GameRecordUiKt.minFloat(1.0f, Float.MAX_VALUE), false), sheetPalette.valueColor, 0L, null, null, null, 0L, null, new Q0.i_2(6), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016);
        I.u0_2.b(icon, description, androidx.compose.foundation.layout.c_2.n(modifierCompanion, iconSize), sheetPalette.valueColor, composer, 384, 0);
        // Both children are emitted before these two closing calls, so a new child belongs above
        // them.
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changed) {
        t.t_2 boxScope = (t.t_2) scope;
        L.p_2 composer = (L.p_2) composerArg;
        int intValue = ((Number) changed).intValue();
        W2.k_2.f(boxScope, "$this$BoxWithConstraints");
        // If bits 6 of changed are clear, 4 or 2 is added depending on composer.f(boxScope). The
        // body skips to composer.P() only when the result masked with 19 equals 18 and
        // composer.C() is true. Example: changed 0 with f false gives 2, and 2 & 19 is 2, so the
        // row is emitted.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxScope) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // Stack label and value when they don't fit side by side
            boolean stacked = Float.compare((this.textWidth + this.iconSpacing + this.iconSize) + this.gap, boxScope.b()) > 0;
            float iconSpacing = this.iconSpacing;
            float iconSize = this.iconSize;
            float gap = this.gap;
            SheetPalette sheetPalette = this.palette;
            String label = this.label;
            F0.L_2 labelStyle = this.labelStyle;
            String value = this.value;
            F0.L_2 valueStyle = this.valueStyle;
            k0.f_2 icon = this.icon;
            String iconDescription = this.iconDescription;
            if (stacked) {
                composer.V(2065970985);
                X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
                // In the stacked branch the column fills the width and puts 4 between the label
                // and the value group.
                t.v_2 columnPolicy = t.u_2.a(t.k_2.g(4), X.b_2.p, composer, 6);
                int compositeKeyHash = composer.P;
                L.n0_2 localMap = composer.m();
                X.q_2 materialized = X.a_2.d(composer, fillWidth);
                w0.k_2.c.getClass();
                w0.i_2 factory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                L.d_2.Z(composer, w0.j_2.e, localMap);
                w0.h_2 setter = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKeyHash))) {
                    k.s_2.q(compositeKeyHash, composer, compositeKeyHash, setter);
                }
                L.d_2.Z(composer, w0.j_2.d, materialized);
                I.n2_2.b(label, null, sheetPalette.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                valueWithIcon(iconSpacing, sheetPalette, value, valueStyle, iconSize, icon, iconDescription, new HorizontalAlignElement(X.b_2.r), composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(2066224069);
                X.q_2 fillWidth2 = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f);
                // In the side-by-side branch the row fills the width with the t.k_2.a arrangement
                // and puts the label first.
                t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, X.b_2.n, composer, 48);
                int compositeKeyHash2 = composer.P;
                L.n0_2 localMap2 = composer.m();
                X.q_2 materialized2 = X.a_2.d(composer, fillWidth2);
                w0.k_2.c.getClass();
                w0.i_2 factory2 = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(factory2);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                L.d_2.Z(composer, w0.j_2.e, localMap2);
                w0.h_2 setter2 = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKeyHash2))) {
                    k.s_2.q(compositeKeyHash2, composer, compositeKeyHash2, setter2);
                }
                L.d_2.Z(composer, w0.j_2.d, materialized2);
                // The label gets the 1.0f / true modifier from t.l0_2.a.b. The value group after
                // it is called with defaults 1, so it carries no modifier of its own.
                I.n2_2.b(label, t.l0_2.a.b(1.0f, X.n_2.a, true), sheetPalette.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
                t.d_2.b(composer, androidx.compose.foundation.layout.c_2.r(X.n_2.a, gap));
                valueWithIcon(iconSpacing, sheetPalette, value, valueStyle, iconSize, icon, iconDescription, null, composer, 1);
                composer.p(true);
                composer.p(false);
            }
        }
        return I2.A_2.a;
    }
}
