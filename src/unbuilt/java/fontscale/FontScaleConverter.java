/*
 * Converts font sizes between sp and dp by interpolating over two parallel tables of matching
 * points, and gives converters value equality over the tables' contents. The constructor checks
 * the tables once. Both conversions then pass the same pair to CoreUtils.interpolate, with source
 * and target swapped.
 */
package fontscale;

import app.core.CoreUtils;

import java.util.Arrays;

/**
 * A font-scale converter that holds two lists of corresponding sp
 * and dp values and converts between them.
 */
public final class FontScaleConverter implements FontScale {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] spValues, float[] dpValues) {
        // Rejects mismatched or empty tables, so every sp entry has a dp partner at the same
        // index; for example, lengths 3 and 4 throw, and so do 0 and 0.
        if (spValues.length != dpValues.length || spValues.length == 0) {
            throw new IllegalArgumentException(
                "Array lengths must match and be nonzero"
            );
        }
        this.fromSpValues = spValues;
        this.toDpValues = dpValues;
    }

    @Override
    public float dpToSp(float pp) {
        return CoreUtils.interpolate(pp, toDpValues, fromSpValues);
    }

    @Override
    public float spToDp(float sp) {
        return CoreUtils.interpolate(sp, fromSpValues, toDpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof FontScaleConverter)) return false;

        FontScaleConverter fontScale = (FontScaleConverter) other;

        return Arrays.equals(fromSpValues, fontScale.fromSpValues) &&
            Arrays.equals(toDpValues, fontScale.toDpValues);
    }

    @Override
    public int hashCode() {
        // Combines both content hashes so that it agrees with equals, which compares both arrays
        // element by element.
        return 31 * Arrays.hashCode(fromSpValues) + Arrays.hashCode(toDpValues);
    }

    @Override
    public String toString() {
        return "FontScaleConverter{" +
            "fromSpValues=" + Arrays.toString(fromSpValues) + ", " +
            "toDpValues=" + Arrays.toString(toDpValues) +
            '}';
    }
}
