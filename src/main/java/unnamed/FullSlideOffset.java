package unnamed;

import kotlin.jvm.functions.Function1;

/** The default offset of a slide into (kind 0) or out of (kind 1) the container: the full size. */
public final class FullSlideOffset implements Function1 {
    public final int kind;

    public FullSlideOffset(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object full) {
        return full;
    }
}
