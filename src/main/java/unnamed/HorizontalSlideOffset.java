package unnamed;

import kotlin.jvm.functions.Function1;

/** A horizontal slide's offset: x is offset applied to the size's width, y is 0 (kind 2 in, 3 out). */
public final class HorizontalSlideOffset implements Function1 {
    public final int kind;
    public final Function1 offset;

    public HorizontalSlideOffset(int kind, Function1 offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object size) {
        int width = (int) (((Long) size) >> 32);
        return RoomFlows.intOffset((Integer) offset.invoke(width), 0);
    }
}
