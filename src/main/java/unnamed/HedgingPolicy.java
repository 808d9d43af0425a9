/*
 * Immutable value object for hedging settings. Two policies are equal only when both are exactly
 * HedgingPolicy and all three fields agree. hashCode combines the same three fields through
 * Arrays.hashCode, so equal policies hash alike. toString lists the fields through Guava's
 * MoreObjects.toStringHelper.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * Hedging settings: up to maxAttempts attempts, spaced hedgingDelayNanos nanoseconds apart, with
 * nonFatalStatusCodes built through ImmutableSet.copyOf.
 */
public final class HedgingPolicy {
    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final ImmutableSet nonFatalStatusCodes;
    public HedgingPolicy(int maxAttempts, long hedgingDelaynanos, Set set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelaynanos;
        // ImmutableSet.copyOf takes a snapshot, so later changes to the passed set do not reach
        // this policy. Guava throws on a null set or a null element.
        this.nonFatalStatusCodes = ImmutableSet.copyOf(set);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                Class ownClass = HedgingPolicy.class;
                // Compares exact classes rather than using instanceof.
                if (ownClass == otherClass) {
                    int attempts = this.maxAttempts;
                    HedgingPolicy other = (HedgingPolicy) obj;
                    if (attempts != other.maxAttempts || this.hedgingDelayNanos != other.hedgingDelayNanos || !ThreadLocalPool.equal(this.nonFatalStatusCodes, other.nonFatalStatusCodes)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        Object[] objArray = new Object[3];
        // The primitives are boxed into one array for Arrays.hashCode, which combines them in
        // order with multiplier 31.
        objArray[0] = Integer.valueOf(this.maxAttempts);
        objArray[1] = Long.valueOf(this.hedgingDelayNanos);
        objArray[2] = this.nonFatalStatusCodes;
        return Arrays.hashCode(objArray);
    }
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper instance = MoreObjects.toStringHelper(this);
        instance.add("maxAttempts", String.valueOf(this.maxAttempts));
        instance.add("hedgingDelayNanos", this.hedgingDelayNanos);
        instance.add("nonFatalStatusCodes", this.nonFatalStatusCodes);
        return instance.toString();
    }
}
