/*
 * Two-argument composable lambda that re-invokes B10.l with the modifier, both paddings and the
 * content captured at construction, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ComposableContent3 shape;
    public final int flags;

    public ComposeWrapper(Modifier modifier, float horizontalPadding, float verticalPadding, ComposableContent3 shape, int flags) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Mv composer = (Mv) p1;
        ((Integer) p2).intValue();
        ComposableContent3 content = this.shape;
        // OR-ing 1 sets the lowest bit before the update, so flags 0 and 1 reach
        // updateChangedFlags as the same value. The int argument passed to invoke is ignored; only
        // the stored flags count.
        int changed = BitMath.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        float horizontal = this.horizontalPadding;
        float vertical = this.verticalPadding;
        B10.l(modifier, horizontal, vertical, content, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
