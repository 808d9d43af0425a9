/*
 * Restart callback that runs renderComposable again with the saved label, index and change flags
 * when the composer recomposes the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableUpdater implements Function2 {
    public final String label;
    public final int index;
    public final int changed;

    public ComposableUpdater(String label, int index, int changed) {
        this.label = label;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the saved flags before BitMath.updateChangedFlags adjusts them for the
        // new call.
        ComposeUtilKt.renderComposable(this.label, this.index, (ComposeComposer) composer, BitMath.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
