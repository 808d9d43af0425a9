/*
 * Captures nine render arguments at construction and, when invoked with a composer, forwards them
 * to LengthConverter.render along with flags derived from the stored ones.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Restart lambda that redraws with the captured arguments through LengthConverter.render.
 */
public final class ComposableContent extends Lambda implements Function2 {
    public final ImageOwner transition;


    public final String label;

    public final ColorSet colors;


    public final boolean enabled;

    public final Modifier state;

    public final LongTriFunction icon;


    public final float elevation;

    public final ShapeSpec shape;


    public final int flags;

    public ComposableContent(Modifier state, ImageOwner transition, String label, LongTriFunction icon, ShapeSpec shape, float elevation, ColorSet colors, boolean enabled, int flags) {
        // Arity 2 matches invoke, which takes the composer and a changed value.
        super(2);
        this.state = state;
        this.transition = transition;
        this.label = label;
        this.icon = icon;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be a ComposeComposer, or the cast throws ClassCastException.
        ComposeComposer composer = (ComposeComposer) obj;
        ((Number) changed).intValue();
        // Always sets the lowest bit of the captured flags before passing them on.
        int changedFlags = BitMath.updateChangedFlags(flags | 0x1);
        // The argument order differs from the constructor's: the composer and flags come after the
        // captured values.
        LengthConverter.render(state, transition, label, icon, shape, elevation, colors, enabled, composer, changedFlags);
        // Returns Unit because the call is made only for its effect.
        return Unit.INSTANCE;
    }
}
