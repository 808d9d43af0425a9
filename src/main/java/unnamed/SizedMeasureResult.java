/*
 * Holds a finished measurement: width, height and alignment lines, returned as stored, plus an
 * optional block that places children. placeChildren does nothing without a block. Otherwise each
 * call runs the block in a new PlacementScope built from the width and layout direction.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A measure result of a given size; placing its children runs the placement block, if any, in a
 * scope as wide as the result.
 */
public final class SizedMeasureResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final LayoutDirection layoutDirection;

    public SizedMeasureResult(int width, int height, Map alignmentLines) {
        // This three-argument form has no placement block and uses left-to-right, so placeChildren
        // places nothing.
        this(width, height, alignmentLines, null, LayoutDirection.Ltr);
    }

    public SizedMeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock, LayoutDirection layoutDirection) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        if (placementBlock != null) {
            placementBlock.invoke(new PlacementScope(width, layoutDirection));
        }
    }
}
