package unnamed;

/**
 * Strokes the shape's outline: width and miter limit in pixels, cap (0 butt, 1 round, 2 square)
 * and join (0 miter, 1 round, 2 bevel).
 */
public final class StrokeStyle extends DrawStyle {
    public final float strokeWidth;
    public final float strokeMiter;
    public final int cap;
    public final int join;

    public StrokeStyle(float strokeWidth, float strokeMiter, int cap, int join) {
        this.strokeWidth = strokeWidth;
        this.strokeMiter = strokeMiter;
        this.cap = cap;
        this.join = join;
    }

    /** The form with a defaults mask (bit 16: no path effect, which is always so here). */
    public StrokeStyle(float strokeWidth, float strokeMiter, int cap, int join, int defaultsMask) {
        this(strokeWidth, strokeMiter, cap, join);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle that = (StrokeStyle) other;
        return strokeWidth == that.strokeWidth && strokeMiter == that.strokeMiter && cap == that.cap && join == that.join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(strokeWidth) * 31 + Float.hashCode(strokeMiter)) * 31 + cap) * 31 + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + strokeWidth + ", miter=" + strokeMiter + ", cap=" + cap + ", join=" + join + ", pathEffect=null)";
    }
}
