/*
 * Marks a view's whole width-by-height area, anchored at its top-left corner, as a single
 * system-gesture exclusion rectangle.
 */
package unnamed;

import android.graphics.Rect;

public final class GestureExclusionApplier extends ExclusionRectPolicy {
    @Override
    public final void applyExclusionRects(ViewHandle viewHandle, int width, int height) {
        viewHandle.setSystemGestureExclusionRects(ArrayHelpers.toList(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionApplier(int i) {
        super(i);
    }
}
