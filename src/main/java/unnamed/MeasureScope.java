package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The receiver of a measure policy: a density, a layout direction, and layout() that makes the
 * measure result.
 */
public interface MeasureScope extends DensityScope {
    LayoutDirection3 getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    /** The dp value in whole pixels (the same as toRoundedPx). */
    default int roundToPx(float dp) {
        return toRoundedPx(dp);
    }

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        if ((width & ~0xFFFFFF) != 0 || (height & ~0xFFFFFF) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        LayoutDirection direction = getLayoutDirection() == LayoutDirection3.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        return new SizedMeasureResult(width, height, alignmentLines, placementBlock, direction);
    }
}
