/*
 * Converts between pixels, dp and sp using a density and a font scale, which are the only two
 * methods implementers supply. Sizes and sp values are packed longs, read and built through helper
 * classes. sp conversion is linear below a font scale of 1.03; at or above it, the conversion goes
 * through a FontScaling transfer function when one exists.
 */
package unnamed;

public interface DensityScope {
    float getDensity();

    float getFontScale();

    /** Whether this scope measures ahead of the layout (a lookahead pass); never here. */
    default boolean isLookingAhead() {
        return false;
    }

    /**
     * Divides by density: 100 px at density 2.0 gives 50 dp.
     */
    default float pxToDp(int px) {
        return ((float)px) / this.getDensity();
    }

    default float pxToDp(float px) {
        return px / this.getDensity();
    }

    default long pxToSp(float px) {
        return this.dpToSp(this.pxToDp(px));
    }

    default long toPxSize(long size) {
        // an unspecified size is passed through unchanged
        if(size == 9205357640488583168L) {
            return 9205357640488583168L;
        }

        return SizePacking.packSize(this.dpToPx(PackedSize.getWidth(size)), this.dpToPx(PackedSize.getHeight(size)));
    }

    /**
     * Only sp-typed values are accepted. sp goes through spToPx by font scale and then through
     * dpToPx by density, so 16 sp at font scale 1.0 and density 2.0 gives 32 px.
     */
    default float toPx(long value) {
        if(TextUnitEquality.isSameType(TextUnitAccessors.getType(value), 4294967296L)) {
            return this.dpToPx(this.spToPx(value));
        }

        throw new IllegalStateException("Only Sp can convert to Px");
    }

    default float dpToPx(float dp) {
        return this.getDensity() * dp;
    }

    /** Pixels in dp (the minified name of toDp). */
    default float O(int px) {
        return pxToDp(px);
    }

    /** A length in dp, in whole pixels. */
    default int roundToPx(float dp) {
        return this.toRoundedPx(dp);
    }

    default int roundToPx(long value) {
        return Math.round(this.toPx(value));
    }

    default long dpToSp(float dp) {
        long packed;
        float[] table = FontScaling.TABLE;
        int nonLinear = this.getFontScale() >= 1.03f ? 1 : 0;
        if(nonLinear == 0) {
            // Linear case: 17 dp at font scale 0.85 gives 20 sp.
            packed = TextUnitPacking.packFloatBits(dp / this.getFontScale(), 4294967296L);
        }
        else {
            TransferFunction function = FontScaling.transferFor(this.getFontScale());
            // Without a transfer function for this scale, the linear division is used as a
            // fallback.
            packed = TextUnitPacking.packFloatBits(function != null ? function.forward(dp) : dp / this.getFontScale(), 4294967296L);
        }

        return packed;
    }

    default int toRoundedPx(float dp) {
        float px = this.dpToPx(dp);
        if(Float.isInfinite(px)) {
            // Either infinity, negative included, returns Integer.MAX_VALUE instead of being
            // rounded.
            return 0x7FFFFFFF;
        }

        return Math.round(px);
    }

    default long toDpSize(long size) {
        // an unspecified size is passed through unchanged
        if(size == 9205357640488583168L) {
            return 9205357640488583168L;
        }

        return SizePacking.packSize(this.pxToDp(SizeHelper.getWidth(size)), this.pxToDp(SizeHelper.getHeight(size)));
    }

    default float spToPx(long value) {
        if(!TextUnitEquality.isSameType(TextUnitAccessors.getType(value), 4294967296L)) {
            TextHelpers.fail("Only Sp can convert to Px");
            throw null;
        }

        float[] table = FontScaling.TABLE;
        if(this.getFontScale() >= 1.03f) {
            TransferFunction function = FontScaling.transferFor(this.getFontScale());
            float amount = TextUnitAccessors.getValue(value);
            // At scales of 1.03 or more, the value goes through the transfer function's inverse,
            // with plain multiplication as the fallback when no function exists.
            return function == null ? this.getFontScale() * amount : function.inverse(amount);
        }

        float amount = TextUnitAccessors.getValue(value);
        return this.getFontScale() * amount;
    }
}
