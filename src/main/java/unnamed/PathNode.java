package unnamed;

/**
 * One command of a vector path. kind is the number of the command's points; isCurve and isQuad
 * tell whether it ends in a cubic or a quadratic curve, whose control point a following reflective
 * command mirrors.
 */
public abstract class PathNode {
    public final int kind;
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int kind, boolean isCurve, boolean isQuad) {
        this.kind = kind;
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
