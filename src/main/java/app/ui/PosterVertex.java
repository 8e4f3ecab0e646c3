/*
 * Immutable point of two float coordinates with value semantics: equals, hashCode and toString
 * read only x and y.
 */
package app.ui;

public final class PosterVertex {
    public final float x;
    public final float y;

    public PosterVertex(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterVertex)) {
            return false;
        }
        PosterVertex posterVertex = (PosterVertex) obj;
        // Float.compare rather than == makes NaN equal to itself and keeps 0.0f apart from -0.0f.
        // This matches the bit-based Float.hashCode below.
        return Float.compare(this.x, posterVertex.x) == 0 && Float.compare(this.y, posterVertex.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "PosterVertex(x=" + this.x + ", y=" + this.y + ")";
    }
}
