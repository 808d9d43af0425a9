package unnamed;

import java.util.Map;

/**
 * Stand-in (stubs/) for compose-ui's measure engine pieces ReadAdapter reads alignment lines
 * through: a node's alignment lines over its coordinators. Measuring is not rebuilt, so no measure
 * pass gives a coordinator its measure result or position; they are what was given to it.
 */
public abstract class AlignmentLines {
    public final AlignmentLinesOwner owner;

    public AlignmentLines(AlignmentLinesOwner owner) {
        this.owner = owner;
    }

    public abstract int getPositionFor(NodeCoordinator coordinator, AlignmentLine alignmentLine);

    public abstract Map getAlignmentLinesMap(NodeCoordinator coordinator);

    public abstract long calculatePositionInParent(NodeCoordinator coordinator, long position);
}

/** A node whose alignment lines are read. */
interface AlignmentLinesOwner {
}

/** A line a layout aligns by (a text baseline). */
class AlignmentLine {
}

/** The graphics layer parameters the coordinators share. */
final class ReusableGraphicsLayerScope {
}

/** A layout node's coordinator: its measure result and its position (packed int x, y) in its parent. */
class NodeCoordinator {
    static final ReusableGraphicsLayerScope graphicsLayerScope = new ReusableGraphicsLayerScope();
    public MeasureResult measureResult;
    public long position;
    /** The lookahead pass's state (DispatchLambda2 9), null without one. */
    public LookaheadState lookahead;

    public LookaheadState getLookahead() {
        return lookahead;
    }

    /** The line's position in the measure result, or Integer.MIN_VALUE when it has none. */
    public int get(AlignmentLine alignmentLine) {
        Object value = this.measureResult == null ? null : this.measureResult.getAlignmentLines().get(alignmentLine);
        return value == null ? Integer.MIN_VALUE : ((Number) value).intValue();
    }

    public MeasureResult getMeasureResult() {
        if (this.measureResult == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return this.measureResult;
    }

    /** The offset (packed floats) moved by this coordinator's position in its parent. */
    public long toParentPosition(long offset, boolean includeMotionFrameOfReference) {
        float x = PackedOffset.getX(offset) + (int) (this.position >> 32);
        float y = PackedOffset.getY(offset) + (int) this.position;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
