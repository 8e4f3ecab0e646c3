/*
 * Immutable value for one edit: a start index, content before and after, selections before and
 * after, and two explicit flags. copy builds a new instance from an existing one, while start,
 * before and selectionBefore always come from the original. after, selectionAfter and the two
 * flags come from the arguments unless the matching bit in flags is set. equals, hashCode and
 * toString cover all seven fields.
 */
package app.ui;

public final class ReviewEdit {

    public final int start;
    public final boolean explicitBefore;
    public final boolean explicitAfter;
    public final ReviewContent before;
    public final ReviewContent after;
    public final I2.j_2 selectionBefore;
    public final I2.j_2 selectionAfter;

    /**
     * Only before and selectionBefore go through W2.k_2.f here, while copy passes all four content
     * and selection values to it.
     */
    public ReviewEdit(
            int start,
            ReviewContent before,
            ReviewContent after,
            I2.j_2 selectionBefore,
            I2.j_2 selectionAfter,
            boolean explicitBefore,
            boolean explicitAfter) {

        W2.k_2.f(before, "before");
        W2.k_2.f(selectionBefore, "selectionBefore");

        this.start = start;
        this.before = before;
        this.after = after;
        this.selectionBefore = selectionBefore;
        this.selectionAfter = selectionAfter;
        this.explicitBefore = explicitBefore;
        this.explicitAfter = explicitAfter;
    }

    public static ReviewEdit copy(
            ReviewEdit edit,
            ReviewContent afterContent,
            I2.j_2 selectionAfterRange,
            boolean explicitBefore,
            boolean explicitAfter,
            int flags) {

        int startIndex = edit.start;
        ReviewContent beforeContent = edit.before;

        // Each set bit keeps the original value: e.g. flags 20 (4 and 16) keeps after and
        // selectionAfter and takes both explicit flags from the arguments; bits 1, 2 and 8 are not
        // read.
        if ((flags & 4) != 0) {
            afterContent = edit.after;
        }

        I2.j_2 selectionBefore = edit.selectionBefore;

        if ((flags & 16) != 0) {
            selectionAfterRange = edit.selectionAfter;
        }

        if ((flags & 32) != 0) {
            explicitBefore = edit.explicitBefore;
        }

        if ((flags & 64) != 0) {
            explicitAfter = edit.explicitAfter;
        }

        edit.getClass();
        W2.k_2.f(beforeContent, "before");
        W2.k_2.f(afterContent, "after");
        W2.k_2.f(selectionBefore, "selectionBefore");
        W2.k_2.f(selectionAfterRange, "selectionAfter");

        return new ReviewEdit(startIndex, beforeContent, afterContent,
                selectionBefore, selectionAfterRange, explicitBefore, explicitAfter);
    }

    /**
     * Fields are compared in declaration-independent order: start first, then contents, selections
     * and flags, stopping at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewEdit)) {
            return false;
        }

        ReviewEdit that = (ReviewEdit) other;

        if (this.start != that.start) {
            return false;
        }
        if (!W2.k_2.b(before, that.before)) {
            return false;
        }
        if (!W2.k_2.b(after, that.after)) {
            return false;
        }
        if (!W2.k_2.b(selectionBefore, that.selectionBefore)) {
            return false;
        }
        if (!W2.k_2.b(selectionAfter, that.selectionAfter)) {
            return false;
        }
        if (explicitBefore != that.explicitBefore) {
            return false;
        }
        return explicitAfter == that.explicitAfter;
    }

    public int hashCode() {
        // Fields are combined in the same order as equals, each step multiplying by 31 before
        // adding the next field's hash.
        int result = Integer.hashCode(start);
        result = result * 31 + before.hashCode();
        result = result * 31 + after.hashCode();
        result = result * 31 + selectionBefore.hashCode();
        result = result * 31 + selectionAfter.hashCode();
        result = result * 31 + Boolean.hashCode(explicitBefore);
        result = result * 31 + Boolean.hashCode(explicitAfter);
        return result;
    }

    public String toString() {
        return "ReviewEdit(start=" + start +
                ", before=" + before +
                ", after=" + after +
                ", selectionBefore=" + selectionBefore +
                ", selectionAfter=" + selectionAfter +
                ", explicitBefore=" + explicitBefore +
                ", explicitAfter=" + explicitAfter + ")";
    }
}
