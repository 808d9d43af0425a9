/*
 * Builds swipe-to-dismiss anchors. It always places Settled at 0. It then adds a StartToEnd anchor
 * and an EndToStart anchor, each at plus or minus threshold, but only for the directions that are
 * enabled. reverseDirection swaps the sign of both anchors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwipeDismissLambda extends Lambda implements Function1 {
    public final boolean dismissStartToEnd;
    public final boolean reverseDirection;
    public final float threshold;
    public final boolean dismissEndToStart;

    public SwipeDismissLambda(boolean dismissStartToEnd, boolean reverseDirection, float threshold, boolean dismissEndToStart) {
        super(1);
        this.dismissStartToEnd = dismissStartToEnd;
        this.reverseDirection = reverseDirection;
        this.threshold = threshold;
        this.dismissEndToStart = dismissEndToStart;
    }

    @Override
    public final Object invoke(Object obj) {
        AnchorBuilder searchableInfo = (AnchorBuilder) obj;
        searchableInfo.at(DismissValue.Settled, 0.0F);
        boolean fieldDismissStartToEnd = this.dismissStartToEnd;
        boolean fieldReverseDirection = this.reverseDirection;
        float fieldThreshold = this.threshold;

        if (fieldDismissStartToEnd) {
            DismissValue dismissValue = DismissValue.StartToEnd;
            // Example: with threshold 100 and no reversal, StartToEnd is placed at 100 and
            // EndToStart at -100; with reversal they are -100 and 100.
            searchableInfo.at(dismissValue, fieldReverseDirection ? -fieldThreshold : fieldThreshold);
        }

        if (this.dismissEndToStart) {
            DismissValue dismissValue = DismissValue.EndToStart;
            searchableInfo.at(dismissValue, !fieldReverseDirection ? -fieldThreshold : fieldThreshold);
        }

        return Unit.INSTANCE;
    }
}
