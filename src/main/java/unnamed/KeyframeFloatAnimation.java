/*
 * Animates a float through keyframes. getCurrentValue interpolates the current keyframe at the
 * base class's interpolated progress. interpolateValue first lets a value callback supply the
 * result; if it returns non-null, that value wins. Otherwise it interpolates between the
 * keyframe's start and end values, which it caches as floats in the keyframe's sentinel fields.
 */
package unnamed;

import java.util.List;

public final class KeyframeFloatAnimation extends KeyframeAnimationBase {
    public KeyframeFloatAnimation(List list) {
        super(list);
    }

    public final float getCurrentValue() {
        return interpolateValue(keyframes.getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public final float interpolateValue(Keyframe keyframe, float f) {
        // Both end values are required, so a keyframe without them throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            // The callback receives the frame range, both values, the local fraction f,
            // getProgress() and the progress field. A null return falls through to the default
            // interpolation.
            Float f2 = (Float) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Float) keyframe.startValue, (Float) keyframe.endValue, f, getProgress(), progress);
            if (f2 != null) {
                return f2.floatValue();
            }
        }
        // -3987645.8f marks a cached value that has not been set yet
        if (keyframe.sentinelStart == -3987645.8f) {
            // The cache is filled only while it still holds the unset marker, so later calls reuse
            // the unboxed float.
            keyframe.sentinelStart = ((Float) keyframe.startValue).floatValue();
        }
        float f3 = keyframe.sentinelStart;
        if (keyframe.sentinelEnd == -3987645.8f) {
            keyframe.sentinelEnd = ((Float) keyframe.endValue).floatValue();
        }
        // The result comes from InterpolationUtils.lerp, applied to the cached start and end
        // values at fraction f.
        return InterpolationUtils.lerp(f3, keyframe.sentinelEnd, f);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return interpolateValue(keyframe, f);
    }
}
