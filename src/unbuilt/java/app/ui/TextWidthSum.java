/*
 * Measures two strings with a style scaled by the incoming float. It returns their combined width
 * plus a fixed spacing, boxed as a Float. Both measurements use the same scaled style and
 * measurer.
 */
package app.ui;

import app.keys.GameListUtils;

public final class TextWidthSum implements V2.c_2 {

    public final String first;
    public final String second;
    public final int spacing;
    public final F0.L_2 style;
    public final F0.J_2 measurer;

    public TextWidthSum(String first, String second, int spacing, F0.L_2 style, F0.J_2 measurer) {
        this.first = first;
        this.second = second;
        this.spacing = spacing;
        this.style = style;
        this.measurer = measurer;
    }

    @Override
    public final Object m(Object obj) {
        F0.L_2 scaledStyle = GameListUtils.scaleTextStyle(this.style, ((Float) obj).floatValue());
        F0.J_2 measurer = this.measurer;
        // Widths are the upper 32 bits of the packed layout size
        int firstWidth = (int) (F0.J_2.a(measurer, this.first, scaledStyle, 1, 996).c >> 32);
        // Both widths and the spacing are added as ints before the conversion, so widths 40 and 55
        // with spacing 8 give 103.0.
        return Float.valueOf((float) ((int) (F0.J_2.a(measurer, this.second, scaledStyle, 1, 996).c >> 32) + firstWidth + this.spacing));
    }
}
