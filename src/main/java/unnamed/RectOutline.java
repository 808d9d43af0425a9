/*
 * Wraps a single LayoutRect as an Outline whose bounds are that rectangle. Two RectOutlines are
 * equal, and hash alike, exactly when their rectangles are equal.
 */
package unnamed;

/**
 * An outline that is one rectangle.
 */
public final class RectOutline extends Outline {
    public final LayoutRect rect;

    public RectOutline(LayoutRect rect) {
        this.rect = rect;
    }

    @Override
    public LayoutRect getBounds() {
        return rect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RectOutline && rect.equals(((RectOutline) other).rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
