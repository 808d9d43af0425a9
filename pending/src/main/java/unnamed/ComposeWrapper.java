package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of B10.l so the call can be replayed with whatever composer is supplied.
 */
public final class ComposeWrapper implements Function2 {
    public final yx0 modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final eu shape;
    public final int flags;

    public ComposeWrapper(yx0 modifier, float horizontalPadding, float verticalPadding, eu shape, int flags) {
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
        eu content = this.shape;
        // The caller's mask is not used; the stored flags, with bit 0 forced on, go through jC0.P
        // instead.
        int changed = jC0.P(this.flags | 1);
        yx0 modifier = this.modifier;
        float horizontal = this.horizontalPadding;
        float vertical = this.verticalPadding;
        B10.l(modifier, horizontal, vertical, content, composer, changed);
        return tq1.a;
    }
}
