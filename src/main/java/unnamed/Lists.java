package unnamed;

/** Animation spec builders under the name some defaults call; the specs are kept as data. */
public abstract class Lists {
    private Lists() {
    }

    /** An unmodifiable list of the one element (kotlin's listOf(element)). */
    public static <T> java.util.List<T> unmodifiable(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** tween(durationMillis, delayMillis, easing) with its defaults mask (bit 2: the default easing). */
    public static DelayedTween tween(int durationMillis, int delayMillis, FloatTransform easing, int defaults) {
        return new DelayedTween(durationMillis, delayMillis, (defaults & 4) != 0 ? null : easing);
    }

    /**
     * infiniteRepeatable(animation, repeatMode, initialStartOffset) with its defaults mask (bit 2: no
     * start offset). repeatMode 1 restarts each run, 2 reverses it.
     */
    public static InfiniteRepeat infiniteRepeatable(Object animation, int repeatMode, long initialStartOffset, int defaults) {
        return new InfiniteRepeat(animation, repeatMode, (defaults & 4) != 0 ? 0L : initialStartOffset);
    }

    /** A tween that starts after a delay; a null easing is the standard one. */
    public static final class DelayedTween {
        public final int durationMillis;
        public final int delayMillis;
        public final FloatTransform easing;

        public DelayedTween(int durationMillis, int delayMillis, FloatTransform easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }

    /** An animation repeated for ever. */
    public static final class InfiniteRepeat {
        public final Object animation;
        public final int repeatMode;
        public final long initialStartOffset;

        public InfiniteRepeat(Object animation, int repeatMode, long initialStartOffset) {
            this.animation = animation;
            this.repeatMode = repeatMode;
            this.initialStartOffset = initialStartOffset;
        }
    }

    /** spring(stiffness, visibilityThreshold) with the compiled defaults mask (the damping ratio's default). */
    public static AnimationSpec spring(float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecs.spring(stiffness, 1f, mask);
    }
}
