/*
 * Builds a Compose content lambda that, when invoked with a composer, draws one of two things from
 * the stored owner, range and flags. Variant 0 passes the owner to DocumentMapper.drawContent as a
 * ContentSpec. Any other variant passes it to CommonHelpers.renderBackgroundSurface as a
 * BackgroundSpec.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentWrapper implements Function2 {
    public final long startValue;
    public final long endValue;
    public final int flags;
    public final Object owner;
    public final int variant;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.variant) {
            case 0: {
                ComposeComposer contentComposer = (ComposeComposer) composer;
                ((Number) changed).intValue();
                DocumentMapper.drawContent((ContentSpec) this.owner, this.startValue, this.endValue, contentComposer, BitMath.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ComposeComposer surfaceComposer = (ComposeComposer) composer;
                ((Number) changed).intValue();
                CommonHelpers.renderBackgroundSurface((BackgroundSpec) this.owner, this.startValue, this.endValue, surfaceComposer, BitMath.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentWrapper(Object owner, long startValue, long endValue, int flags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.startValue = startValue;
        this.endValue = endValue;
        this.flags = flags;
    }
}
