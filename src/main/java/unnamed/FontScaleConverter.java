/*
 * Converts font sizes between sp and dp using two parallel lookup tables, delegating interpolation
 * to FontScaleLookup in either direction. Equality, hash and string form depend on table contents,
 * not array identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FontScaleConverter implements FontSizeConverter {

    public final float[] fromSpValues;

    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The tables must pair one to one and hold at least one entry; for example, lengths 3 and
        // 4, or 0 and 0, throw. The arrays are stored as given, without a copy.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }

        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float a(float value) {
        // a and b call the same lookup with the two tables swapped, so a runs in the opposite
        // direction to b.
        return FontScaleLookup.lookupAndInterpolate(value, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float b(float value) {
        return FontScaleLookup.lookupAndInterpolate(value, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof FontScaleConverter)) {
            return false;
        } else {
            FontScaleConverter that = (FontScaleConverter) other;
            float[] values = that.fromSpValues;
            if (!Arrays.equals(this.fromSpValues, values)) {
                return false;
            } else {
                values = that.toDpValues;
                // Both tables are compared element by element, so two converters built from
                // distinct arrays with equal contents are equal.
                return Arrays.equals(this.toDpValues, values) ? equal : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both content hashes with factor 31, which stays consistent with equals because
        // both use array contents.
        return Arrays.hashCode(this.fromSpValues) * 31 + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(fromSp, "toString(this)");
        String toDp = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(toDp, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
