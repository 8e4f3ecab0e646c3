/*
 * Immutable value that pairs a label layout with a value layout and the value's width; equality
 * and hashing cover all three fields.
 */
package app.ui;

import android.text.StaticLayout;

public final class PosterLegend {
    public final StaticLayout label;
    public final StaticLayout value;
    public final float valueWidth;

    public PosterLegend(StaticLayout label, StaticLayout value, float valueWidth) {
        this.label = label;
        this.value = value;
        this.valueWidth = valueWidth;
    }

    /**
     * Height of the taller of the two layouts, so a label of 40 and a value of 52 gives 52.
     */
    public final int maxHeight() {
        return Math.max(this.label.getHeight(), this.value.getHeight());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterLegend)) {
            return false;
        }
        PosterLegend legend = (PosterLegend) other;
        // The width is compared with Float.compare, so two NaN widths count as equal while 0.0 and
        // -0.0 do not.
        if (!W2.k_2.b(this.label, legend.label)
                || !W2.k_2.b(this.value, legend.value)
                || Float.compare(this.valueWidth, legend.valueWidth) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the label, then the value, then the width with multiplier 31; both layouts must
        // be non-null or this throws NullPointerException.
        return Float.hashCode(this.valueWidth) + (this.value.hashCode() + this.label.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PosterLegend(label=" + this.label + ", value=" + this.value + ", valueWidth=" + this.valueWidth + ")";
    }
}
