/*
 * Immutable rectangle of four floats, x, y, width and height, with value equality, hashing and a
 * readable toString. CountdownCell pairs one with an index. Only y and height have getters, so x
 * and width are read through the public fields.
 */
package app.countdown;

import app.collect.s_2;

public final class FaceRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public FaceRect(final float x, final float y, final float width, final float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaceRect)) {
            return false;
        }
        final FaceRect faceRect = (FaceRect)o;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.x, faceRect.x) == 0 && Float.compare(this.y, faceRect.y) == 0 && Float.compare(this.width, faceRect.width) == 0 && Float.compare(this.height, faceRect.height) == 0;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Float.hashCode(this.x);
        final float y = this.y;
        final float width = this.width;
        // The hash of x times 31 is folded with y and then with width through s_2.c, using
        // multiplier 31 at each step, and the hash of height is added last.
        final int c2 = s_2.c(width, s_2.c(y, hashCode * 31, 31), 31);
        return Float.hashCode(this.height) + c2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FaceRect(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }
}
