package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The anchors of a draggable state: each value it can settle at, with its position.
 */
public final class ValueRange {
    private final Map<Object, Float> positions;

    public ValueRange(Map<Object, Float> positions) {
        this.positions = new LinkedHashMap<>(positions);
    }

    /** Each value with its anchor's position. */
    public Map<Object, Float> getPositions() {
        return positions;
    }

    /** The position of value's anchor, or NaN when value has none. */
    public float toFraction(Object value) {
        Float position = positions.get(value);
        return position != null ? position : Float.NaN;
    }

    /**
     * The value whose anchor is nearest to position on one side: at or above it when upward, at
     * or below it otherwise. With no anchor on that side, the first anchor; null without anchors.
     */
    public Object snapValueToTick(float position, boolean upward) {
        Object closest = null;
        float best = Float.NaN;
        for (Map.Entry<Object, Float> anchor : positions.entrySet()) {
            float distance = upward ? anchor.getValue() - position : position - anchor.getValue();
            if (distance < 0f) {
                distance = Float.POSITIVE_INFINITY;
            }
            if (closest == null || distance < best) {
                closest = anchor.getKey();
                best = distance;
            }
        }
        return closest;
    }
}
