package unnamed;

import java.util.List;

/**
 * A value animated through a list of keyframes. The progress (0 to 1 over the composition) picks
 * the current keyframe; subclasses interpolate a keyframe's values at a fraction. A value
 * callback, when set, may supply the value instead.
 */
public abstract class KeyframeAnimationBase {
    /** Supplies a value for a keyframe in place of the interpolated one, or null to keep it. */
    public interface ValueCallback {
        Object getValueInternal(float startFrame, Float endFrame, Object startValue, Object endValue, float interpolatedProgress,
                float linearProgress, float overallProgress);
    }

    /** The keyframes, and the one the progress is in. */
    public static final class KeyframeList {
        public final List keyframes;
        private Keyframe current;

        public KeyframeList(List keyframes) {
            this.keyframes = keyframes;
            this.current = keyframes.isEmpty() ? null : (Keyframe) keyframes.get(0);
        }

        public Keyframe getCurrentKeyframe() {
            return current;
        }

        /** Picks the keyframe whose range holds the progress: the first before it, the last after it. */
        void select(float progress) {
            if (keyframes.isEmpty()) {
                return;
            }
            Keyframe first = (Keyframe) keyframes.get(0);
            if (progress < first.getStartProgress()) {
                current = first;
                return;
            }
            for (Object o : keyframes) {
                Keyframe keyframe = (Keyframe) o;
                if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                    current = keyframe;
                    return;
                }
            }
            current = (Keyframe) keyframes.get(keyframes.size() - 1);
        }
    }

    public final KeyframeList keyframes;
    public ValueCallback valueCallback;
    /** The overall progress, 0 to 1. */
    public float progress;

    public KeyframeAnimationBase(List keyframes) {
        this.keyframes = new KeyframeList(keyframes);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        keyframes.select(progress);
    }

    /** The linear progress through the current keyframe, 0 to 1 (0 for a keyframe with no length). */
    public float getProgress() {
        Keyframe keyframe = keyframes.getCurrentKeyframe();
        if (keyframe == null) {
            return 0.0f;
        }
        float start = keyframe.getStartProgress();
        float length = keyframe.getEndProgress() - start;
        if (length <= 0.0f) {
            return 0.0f;
        }
        return Math.max(0.0f, Math.min(1.0f, (progress - start) / length));
    }

    /** The current keyframe's progress through its interpolator (linear without one). */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe keyframe = keyframes.getCurrentKeyframe();
        float linear = getProgress();
        if (keyframe == null || keyframe.startInterpolator == null) {
            return linear;
        }
        return keyframe.startInterpolator.getInterpolation(linear);
    }

    public abstract Object getValue(Keyframe keyframe, float fraction);
}
