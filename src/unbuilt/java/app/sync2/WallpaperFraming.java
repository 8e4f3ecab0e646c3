/*
 * Immutable zoom factor plus x and y positions as floats, compared bit-exactly with Float.compare;
 * withZoom derives a copy that changes only the zoom.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;

public final class WallpaperFraming {
    public final float zoom;
    public final float x;
    public final float y;

    /**
     * Defaults to zoom 1.0 with x and y both 0.5.
     */
    public WallpaperFraming() {
        this(1.0f, 0.5f, 0.5f);
    }

    public WallpaperFraming(float zoom, float x, float y) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    /**
     * Keeps framing's x and y and replaces the zoom; for example, (1.0, 0.2, 0.7) with newZoom 2.0
     * becomes (2.0, 0.2, 0.7). framing must be non-null.
     */
    public static WallpaperFraming withZoom(WallpaperFraming framing, float newZoom) {
        float oldX = framing.x;
        float oldY = framing.y;
        return new WallpaperFraming(newZoom, oldX, oldY);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallpaperFraming)) {
            return false;
        }
        WallpaperFraming other = (WallpaperFraming) o;
        float zoomCmp = other.zoom;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.zoom, zoomCmp) != 0) {
            return false;
        }
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, other.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.zoom) * 31;
        int xHash = ComposeNodeHelper.mixFloat(this.x, hash, 31);
        return Float.hashCode(this.y) + xHash;
    }

    @Override
    public final String toString() {
        return "WallpaperFraming(zoom=" + this.zoom + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
