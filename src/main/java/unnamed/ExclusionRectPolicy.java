package unnamed;

/**
 * How a popup's view excludes its area from system gestures. kind picks the variant; the base
 * excludes nothing.
 */
public abstract class ExclusionRectPolicy {
    public final int kind;

    public ExclusionRectPolicy(int kind) {
        this.kind = kind;
    }

    public void applyExclusionRects(ViewHandle viewHandle, int width, int height) {
    }
}
