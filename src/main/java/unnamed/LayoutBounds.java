/*
 * Mutable data holder for a clip RectF, start and end values, a visibility flag, maxLines and
 * gravity.
 */
package unnamed;

import android.graphics.RectF;

public final class LayoutBounds {
    public RectF clipBounds;
    public float startValue;
    public float endValue;
    public boolean visible;
    public int maxLines;
    public int gravity;
}
