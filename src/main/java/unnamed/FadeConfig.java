/*
 * Holds a fade's target alpha and its AnimationSpec as an immutable value with field-wise equality
 * and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeConfig {
    public final float alpha;
    public final AnimationSpec animationSpec;

    public FadeConfig(float alpha2, AnimationSpec animationSpec2) {
        this.alpha = alpha2;
        this.animationSpec = animationSpec2;
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeConfig)) {
            return false;
        }
        FadeConfig fadeConfig = (FadeConfig) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.alpha, fadeConfig.alpha) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, fadeConfig.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // animationSpec is dereferenced here, so a null spec makes hashCode throw even though
        // equals accepts it.
        return (Float.hashCode(this.alpha) * 31) + this.animationSpec.hashCode();
    }
}
