package unnamed;

import kotlin.jvm.functions.Function1;

/** A vertical slide's offset: y is offset applied to the size's height, x is 0 (kind 0 in, 1 out). */
public final class VerticalSlideOffset implements Function1 {
    public final int kind;
    public final Function1 offset;

    public VerticalSlideOffset(int kind, Function1 offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object size) {
        int height = (int) (long) (Long) size;
        return RoomFlows.intOffset(0, (Integer) offset.invoke(height));
    }
}
