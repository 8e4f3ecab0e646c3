/*
 * Immutable value holding a card's cover size, its price column width and whether prices go below,
 * with equality, hashing and text form over all three fields.
 */
package app.ui;

import app.collect.ComposeNodeHelper;

public final class DealsCardLayout {
    public final float coverSizeDp;
    public final float priceColumnWidthDp;
    public final boolean pricesBelow;

    public DealsCardLayout(float coverSizeDp, float priceColumnWidthDp, boolean pricesBelow) {
        this.coverSizeDp = coverSizeDp;
        this.priceColumnWidthDp = priceColumnWidthDp;
        this.pricesBelow = pricesBelow;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealsCardLayout)) {
            return false;
        }
        DealsCardLayout other2 = (DealsCardLayout) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike the
        // == operator, so those values compare consistently with Float.hashCode.
        return Float.compare(this.coverSizeDp, other2.coverSizeDp) == 0 && Float.compare(this.priceColumnWidthDp, other2.priceColumnWidthDp) == 0 && this.pricesBelow == other2.pricesBelow;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.pricesBelow) + ComposeNodeHelper.hashFloat(this.priceColumnWidthDp, Float.hashCode(this.coverSizeDp) * 31, 31);
    }

    public final String toString() {
        return "DealsCardLayout(coverSizeDp=" + this.coverSizeDp + ", priceColumnWidthDp=" + this.priceColumnWidthDp + ", pricesBelow=" + this.pricesBelow + ")";
    }
}
