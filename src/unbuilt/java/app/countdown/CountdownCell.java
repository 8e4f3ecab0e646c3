/*
 * Pairs an index with a FaceRect as an immutable value, with equality and hashing over both
 * fields.
 */
package app.countdown;

public final class CountdownCell {
    public final int index;
    public final FaceRect rect;

    public CountdownCell(final int index, final FaceRect rect) {
        this.index = index;
        this.rect = rect;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountdownCell)) {
            return false;
        }
        final CountdownCell countdownCell = (CountdownCell)o;
        // Both the index and the rect must match, and the rect is compared through W2.k_2.b.
        return this.index == countdownCell.index && W2.k_2.b(this.rect, countdownCell.rect);
    }

    @Override
    public final int hashCode() {
        // hashCode calls rect.hashCode(), so it needs a non-null rect. Example: index 2 with a
        // rect hash of 100 gives 100 + 2 * 31 = 162.
        return this.rect.hashCode() + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        return "CountdownCell(index=" + this.index + ", rect=" + this.rect + ")";
    }
}
