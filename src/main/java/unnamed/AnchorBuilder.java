package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the anchors of a draggable: each value a drag can settle at, with its position. A value
 * given twice keeps the last position.
 */
public final class AnchorBuilder {
    public final Map<Object, Float> positions = new LinkedHashMap<>();

    public void at(Object value, float position) {
        positions.put(value, position);
    }
}
