/*
 * Value type pairing an int location and length with a ReviewStyle, compared and hashed over all
 * three fields. The four-argument constructor takes a bit mask from ReviewRunSerializer's decoder.
 * Before assigning any field, it insists that bits 1, 2 and 4 are all set, meaning each field was
 * read.
 */
package app.sync2;

public final class ReviewRun {
    public static final ReviewRunCompanion Companion = new ReviewRunCompanion();
    public final int location;
    public final int length;
    public final ReviewStyle style;

    public ReviewRun(int location, int length, ReviewStyle style) {
        W2.k_2.f(style, "style");
        this.location = location;
        this.length = length;
        this.style = style;
    }

    public ReviewRun(int mask, int location, int length, ReviewStyle style) {
        // Example: mask 5 (location and style read, length missing) gives 5 & 7 = 5, so
        // construction fails; throw null raises a NullPointerException if v3.O_2.f returns.
        if (7 != (mask & 7)) {
            v3.O_2.f(mask, 7, ReviewRunSerializer.INSTANCE.d());
            throw null;
        }

        this.location = location;
        this.length = length;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReviewRun)) {
            return false;
        }

        ReviewRun run = (ReviewRun) other;
        if (this.location != run.location) {
            return false;
        }

        if (this.length != run.length) {
            return false;
        }

        if (!W2.k_2.b(this.style, run.style)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode() + n.i_2.a(this.length, Integer.hashCode(this.location) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ReviewRun(location=" + this.location + ", length=" + this.length + ", style=" + this.style + ")";
    }
}
