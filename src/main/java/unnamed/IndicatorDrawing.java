package unnamed;

// The draw scope of the indicators' and the divider's draw blocks (nothing draws here) and the indicator's arc.
interface DrawScope extends DensityScope {
    /** The area's size, packed (FloatSize). */
    long getSize();

    void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, DrawStyle style);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    /** drawLine with a defaults mask: bit 16 leaves the cap at its default, butt (0). */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.drawLine(color, start, end, strokeWidth, (mask & 16) != 0 ? 0 : cap);
    }
}

final class ArcRenderer {
    /** The circular indicator's diameter, in dp. */
    static final float diameter = 40f;

    /** An arc inset by half the stroke in a square as wide as the scope. */
    static void drawArc(DrawScope scope, float startAngle, float sweep, long color, StrokeStyle stroke) {
        float inset = stroke.strokeWidth / 2;
        float side = FloatSize.width(scope.getSize()) - 2 * inset;
        scope.drawArc(color, startAngle, sweep, false, PackedOffset.pack(inset, inset), SizePacking.packSize(side, side), stroke);
    }
}
