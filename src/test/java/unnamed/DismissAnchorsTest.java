package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A swipe-to-dismiss item's anchors by direction, and where its anchored state settles as it is
 * dragged between them.
 */
public class DismissAnchorsTest {
    private static AnchorBuilder anchors(boolean startToEnd, boolean reverse, boolean endToStart) {
        AnchorBuilder builder = new AnchorBuilder();
        new SwipeDismissLambda(startToEnd, reverse, 300f, endToStart).invoke(builder);
        return builder;
    }

    @Test
    public void directionsPlaceAnchorsAndReverseFlipsThem() {
        AnchorBuilder both = anchors(true, false, true);
        assertEquals(0f, both.positions.get(DismissValue.Settled), 0f);
        assertEquals(300f, both.positions.get(DismissValue.StartToEnd), 0f);
        assertEquals(-300f, both.positions.get(DismissValue.EndToStart), 0f);

        AnchorBuilder reversed = anchors(true, true, false);
        assertEquals(-300f, reversed.positions.get(DismissValue.StartToEnd), 0f);
        assertFalse(reversed.positions.containsKey(DismissValue.EndToStart));
    }

    @Test
    public void dragSettlesPastHalfTheDistanceAndReportsProgress() {
        ValueRange range = new ValueRange(anchors(true, false, true).positions);
        AnchoredDraggableState state = new AnchoredDraggableState(DismissValue.Settled, range, distance -> ((Float) distance) / 2f, () -> 1000f);
        assertEquals(DismissValue.Settled, new SliderStateLambda(state, 4).invoke());

        state.state.dragTo(100f, 0f);
        // Below half of 300 it goes back; the nearest anchor on its side is still StartToEnd.
        assertEquals(DismissValue.Settled, new SliderStateLambda(state, 4).invoke());
        assertEquals(DismissValue.StartToEnd, new SliderStateLambda(state, 2).invoke());
        assertEquals(100f / 300f, (Float) new SliderStateLambda(state, 3).invoke(), 1e-5f);

        state.state.dragTo(-200f, 0f);
        assertEquals(DismissValue.EndToStart, new SliderStateLambda(state, 4).invoke());
        // A fast fling settles in its direction before the threshold.
        assertEquals(DismissValue.StartToEnd, state.targetValueFor(20f, 1500f, DismissValue.Settled));

        // A pending target wins over the offset.
        state.pendingValue.setValue(DismissValue.Settled);
        assertEquals(DismissValue.Settled, new SliderStateLambda(state, 4).invoke());
        assertTrue(Float.isNaN(range.toFraction("missing")));
    }
}
