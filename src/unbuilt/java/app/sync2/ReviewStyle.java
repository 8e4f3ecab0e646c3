/*
 * Holds an immutable text style made of a size and four flags, with defaults of size 17 and every
 * flag off. One constructor takes all five values, and another fills absent fields from a presence
 * bitmask. copy rebuilds a style that keeps chosen fields of a source. equals, hashCode and
 * toString cover all five fields.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;

public final class ReviewStyle {
    public static final ReviewStyleCompanion Companion = new ReviewStyleCompanion();
    public final boolean bold;
    public final boolean italic;
    public final double size;
    public final boolean strikethrough;
    public final boolean underline;
    /**
     * Default style is size 17.0 with bold, italic, underline and strikethrough all false, the
     * same defaults the bitmask constructor falls back to.
     */
    public ReviewStyle() {
        this(17.0d, false, false, false, false);
    }

    public ReviewStyle(double size, boolean bold, boolean italic, boolean underline, boolean strikethrough) {
        this.size = size;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
    }

    // Deserialization constructor: each bit of seen marks a field that was present.
    public ReviewStyle(int seen, double size, boolean bold, boolean italic, boolean underline, boolean strikethrough) {
        // Bits 1, 2, 4, 8 and 16 map to size, bold, italic, underline and strikethrough. For
        // example, seen = 3 keeps the given size and bold and leaves italic, underline and
        // strikethrough false.
        this.size = (seen & 1) == 0 ? 17.0d : size;
        if ((seen & 2) == 0) {
            this.bold = false;
        } else {
            this.bold = bold;
        }
        if ((seen & 4) == 0) {
            this.italic = false;
        } else {
            this.italic = italic;
        }
        if ((seen & 8) == 0) {
            this.underline = false;
        } else {
            this.underline = underline;
        }
        if ((seen & 16) == 0) {
            this.strikethrough = false;
        } else {
            this.strikethrough = strikethrough;
        }
    }

    // Each set bit of mask keeps the source's value instead of the argument.
    public static ReviewStyle copy(ReviewStyle source, double size, boolean bold, boolean italic, boolean underline, boolean strikethrough, int mask) {
        // Example: mask = 17 (bits 1 and 16) keeps source.size and source.strikethrough and takes
        // bold, italic and underline from the arguments; mask = 0 ignores the source entirely.
        double newSize = (mask & 1) != 0 ? source.size : size;
        boolean newBold = (mask & 2) != 0 ? source.bold : bold;
        boolean newItalic = (mask & 4) != 0 ? source.italic : italic;
        boolean newUnderline = (mask & 8) != 0 ? source.underline : underline;
        boolean newStrikethrough = (mask & 16) != 0 ? source.strikethrough : strikethrough;
        return new ReviewStyle(newSize, newBold, newItalic, newUnderline, newStrikethrough);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewStyle)) {
            return false;
        }
        ReviewStyle other = (ReviewStyle) o;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.size, other.size) != 0) {
            return false;
        }
        if (this.bold != other.bold) {
            return false;
        }
        if (this.italic != other.italic) {
            return false;
        }
        if (this.underline != other.underline) {
            return false;
        }
        return this.strikethrough == other.strikethrough;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals checks them, starting from
        // Double.hashCode(size) times 31. The strikethrough hash is added last, with no further
        // multiply.
        int result = ComposeNodeHelper.addBooleanHash(ComposeNodeHelper.addBooleanHash(ComposeNodeHelper.addBooleanHash(Double.hashCode(size) * 31, 31, bold), 31, italic), 31, underline);
        return Boolean.hashCode(this.strikethrough) + result;
    }

    @Override
    public final String toString() {
        return "ReviewStyle(size=" + size + ", bold=" + bold + ", italic=" + italic + ", underline=" + underline + ", strikethrough=" + strikethrough
                + ")";
    }
}
