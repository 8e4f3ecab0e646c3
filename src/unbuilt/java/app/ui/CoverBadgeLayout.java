/*
 * Immutable value holding four float sizes that are set once in the constructor, with equals,
 * hashCode and toString all built from every one of the four.
 */
package app.ui;

import app.collect.ComposeNodeHelper;

public final class CoverBadgeLayout {
    public final float contentWidth;
    public final float inset;
    public final float medalSide;
    public final float scoreWidth;

    public CoverBadgeLayout(float inset, float medalSide, float scoreWidth, float contentWidth) {
        this.inset = inset;
        this.medalSide = medalSide;
        this.scoreWidth = scoreWidth;
        this.contentWidth = contentWidth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverBadgeLayout)) {
            return false;
        }
        CoverBadgeLayout coverBadgeLayout = (CoverBadgeLayout) obj;
        // Float.compare is used instead of == so that two NaN fields count as equal and 0.0f
        // differs from -0.0f, which keeps equals consistent with the Float.hashCode values used in
        // hashCode.
        return Float.compare(this.inset, coverBadgeLayout.inset) == 0 && Float.compare(this.medalSide, coverBadgeLayout.medalSide) == 0 && Float.compare(this.scoreWidth, coverBadgeLayout.scoreWidth) == 0 && Float.compare(this.contentWidth, coverBadgeLayout.contentWidth) == 0;
    }

    public final int hashCode() {
        // inset is hashed first and scaled by 31, medalSide and then scoreWidth are folded in
        // through hashCombine, and contentWidth's hash is added last, so all four compared fields
        // feed the result.
        return Float.hashCode(this.contentWidth) + ComposeNodeHelper.hashCombine(this.scoreWidth, ComposeNodeHelper.hashCombine(this.medalSide, Float.hashCode(this.inset) * 31, 31), 31);
    }

    public final String toString() {
        return "CoverBadgeLayout(inset=" + this.inset + ", medalSide=" + this.medalSide + ", scoreWidth=" + this.scoreWidth + ", contentWidth=" + this.contentWidth + ")";
    }
}
