package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A slide into or out of the container: for the full width or height it gives the offset the
 * content enters from (tags 0 left, 1 right, 2 up, 3 down) or leaves to (4 to 7 likewise), from
 * the user's offset lambda (a FullSlideOffset, the first or the second value).
 */
public final class SlideOffsetLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final int tag;

    public SlideOffsetLambda(Object first, Object second, int tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object full) {
        Function1 offset = (Function1) (first instanceof FullSlideOffset ? first : second);
        int value = (Integer) offset.invoke(full);
        // Entering towards the left or up starts a full size away on the positive side; leaving
        // towards the right or down ends a full size away on the positive side.
        boolean positive = tag == 0 || tag == 2 || tag == 5 || tag == 7;
        return positive ? value : -value;
    }
}
