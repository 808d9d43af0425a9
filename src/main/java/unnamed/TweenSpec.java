package unnamed;

/**
 * A tween: eases from the start value to the target over durationMillis with easing. The
 * constructor takes the defaults mask of its optional arguments (bit 1: no delay).
 */
public final class TweenSpec implements AnimationSpec {
    public final int durationMillis;
    public final FloatTransform easing;

    public TweenSpec(int durationMillis, FloatTransform easing, int defaults) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
