/*
 * Holds an immutable rectangle by its four edges and compares rectangles by value. translate
 * shifts every edge by the x and y unpacked from one packed offset, and equals and hashCode both
 * go through the edges in the order left, top, right, bottom.
 */
package unnamed;

/**
 * A rectangle in pixels by its four edges.
 */
public final class LayoutRect {
    public static final LayoutRect ZERO = new LayoutRect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle moved by offset (packed floats x, y). */
    public LayoutRect translate(long offset) {
        // For example, (0, 0, 10, 10) moved by x 5 and y -2 gives (5, -2, 15, 8), so the width and
        // height stay the same.
        float x = PackedOffset.getX(offset);
        float y = PackedOffset.getY(offset);
        return new LayoutRect(left + x, top + y, right + x, bottom + y);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutRect)) {
            return false;
        }
        LayoutRect rect = (LayoutRect) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode, so equal rectangles share a hash.
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
