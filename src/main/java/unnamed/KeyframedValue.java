package unnamed;

/**
 * A value given by keyframes (Lottie's animatable value): it keeps its keyframe data and creates
 * the keyframe animation that plays it. The type number is handed on by subclasses; no file reads it.
 */
public abstract class KeyframedValue {
    public final Object data;

    public KeyframedValue(Object data, int type) {
        this.data = data;
    }

    public abstract KeyframeAnimationBase create();
}
