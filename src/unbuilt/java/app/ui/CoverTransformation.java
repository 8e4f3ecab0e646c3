/*
 * Immutable value of five integers (x, y, scale, width, height), plus a string cache key derived
 * from them in the constructor. For example, new CoverTransformation(10, 20, 2, 300, 400) gets the
 * key "game-crop-v2:10:20:2:300:400". equals, hashCode and toString all read the same five fields,
 * so two instances with equal fields also have equal keys.
 */
package app.ui;

import app.input.StringFormat;
import hashing.IntHashUtils;

public final class CoverTransformation {
    public final int x;
    public final int y;
    public final int scale;
    public final int width;
    public final int height;
    public final String cacheKey;

    /**
     * Arguments are taken positionally as x, y, scale, width, height. The key joins them with ':'
     * in that same order, so reordering the appends changes every key produced.
     */
    public CoverTransformation(int i, int i2, int i3, int i4, int i5) {
        this.x = i;
        this.y = i2;
        this.scale = i3;
        this.width = i4;
        this.height = i5;
        StringBuilder sb = new StringBuilder("game-crop-v2:");
        sb.append(i);
        sb.append(':');
        sb.append(i2);
        sb.append(':');
        sb.append(i3);
        sb.append(':');
        sb.append(i4);
        sb.append(':');
        sb.append(i5);
        this.cacheKey = sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and other types. cacheKey is not compared because it
        // follows entirely from the five ints checked next.
        if (!(obj instanceof CoverTransformation)) {
            return false;
        }
        CoverTransformation coverTransformation = (CoverTransformation) obj;
        if (this.x != coverTransformation.x || this.y != coverTransformation.y || this.scale != coverTransformation.scale || this.width != coverTransformation.width || this.height != coverTransformation.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds x, y, scale and width in that order through IntHashUtils.combine, with 31 at each
        // step, then adds height's hash. It reads exactly the fields equals compares, which keeps
        // the hashes of equal objects equal.
        return Integer.hashCode(this.height) + IntHashUtils.combine(this.width, IntHashUtils.combine(this.scale, IntHashUtils.combine(this.y, Integer.hashCode(this.x) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoverTransformation(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringFormat.finish(sb, this.height, ")");
    }
}
