/*
 * Fixed layout measure result with zero width and height, no alignment lines, and a placeChildren
 * that places nothing.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyRequestConfig implements MeasureResult {
    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {}

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
