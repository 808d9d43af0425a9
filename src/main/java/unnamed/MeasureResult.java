package unnamed;

import java.util.Map;

/**
 * The result of measuring a layout: its size, its alignment lines, and the placing of its
 * children.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
