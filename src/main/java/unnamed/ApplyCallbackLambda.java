/*
 * Kotlin one-argument lambda that, when invoked with a PlacementScope, hands it to
 * PlacementScope.d together with a Placeable and the x and y values captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyCallbackLambda extends Lambda implements Function1 {
    public final Placeable $this_apply;
    public final int $xpos;
    public final int $ypos;

    public ApplyCallbackLambda(int i, int i2, Placeable placeable) {
        super(1);
        this.$this_apply = placeable;
        this.$xpos = i;
        this.$ypos = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        // Throws ClassCastException if the argument is not a PlacementScope; the result is always
        // Unit.
        PlacementScope.d(scope, this.$this_apply, this.$xpos, this.$ypos);
        return Unit.INSTANCE;
    }
}
