/*
 * Width, height and scale value type, compared and hashed on all three.
 */
package app.ui;

import hashing.IntHashUtils;

public final class Raster {

    public final int width, height;

    public final double scale;

    public Raster(int width, int height, double scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Raster)) return false;
        final Raster raster = ((Raster) (o));
        if (width != raster.width) return false;
        if (height != raster.height) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode, so equal rasters hash alike.
        return Double.compare(scale, raster.scale) == 0;
    }

    @Override
    public int hashCode() {
        // Width is multiplied by 31 before height is folded in, and then the scale hash is added.
        int result = Integer.hashCode(width) * 31;
        result = IntHashUtils.combine(height, result, 31);
        result = result + Double.hashCode(scale);
        return result;
    }

    @Override
    public String toString() {
        return "Raster(width=" + width + ", height=" + height + ", scale=" + scale + ")";
    }
}
