/*
 * Factory that builds a SpringNode for a source. The node gets the boolean flag and the float
 * threshold directly, plus a ValueProvider made from this spec with tag 2. The spec is an
 * immutable value: equals compares the flag, the threshold through DpCompare and the track length
 * through ColorCompare.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpringSpec implements NodeFactory {
    public final boolean $animateValueOnProgressChange;
    public final float $progressAnimationThreshold;
    public final long $trackLength;

    public SpringSpec(boolean z, float f, long j) {
        this.$animateValueOnProgressChange = z;
        this.$progressAnimationThreshold = f;
        this.$trackLength = j;
    }

    @Override
    public final NodeHandle create(SourceHandle source) {
        return new SpringNode(source, this.$animateValueOnProgressChange, this.$progressAnimationThreshold, new ValueProvider(this, 2), 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpringSpec)) {
            return false;
        }
        SpringSpec spec = (SpringSpec) other;
        return this.$animateValueOnProgressChange == spec.$animateValueOnProgressChange && DpCompare.areEqual(this.$progressAnimationThreshold, spec.$progressAnimationThreshold) && Intrinsics.areEqual(null, null) && ColorCompare.areEqual(this.$trackLength, spec.$trackLength);
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31 seeds the float mix, and the track length's hash is added last,
        // so specs that are equal also hash alike.
        int hash = DecodeUtils.hashFloat(this.$progressAnimationThreshold, Boolean.hashCode(this.$animateValueOnProgressChange) * 31, 961);
        int unspecified = ColorCompare.unspecified;
        return Long.hashCode(this.$trackLength) + hash;
    }
}
