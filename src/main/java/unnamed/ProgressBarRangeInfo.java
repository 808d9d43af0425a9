/*
 * Describes a progress value within a FloatRange plus a step count, and rejects NaN as the current
 * value at construction. EMPTY is a shared instance with current 0, an empty 0..0 range and 0
 * steps. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo EMPTY = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f, 0.0f), 0);
    public final float current;
    public final FloatRange range;
    public final int steps;

    public ProgressBarRangeInfo(float current2, FloatRange range2, int steps2) {
        this.current = current2;
        this.range = range2;
        this.steps = steps2;
        // The check runs after the fields are assigned, but the exception still stops the object
        // from being returned. Infinite values pass the check.
        if (!Float.isNaN(current2)) {
            return;
        }
        throw new IllegalArgumentException("current must not be NaN");
    }

    public final float getCurrent() {
        return this.current;
    }

    public final FloatRange getRange() {
        return this.range;
    }

    public final int getSteps() {
        return this.steps;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("ProgressBarRangeInfo(current=").append(this.current).append(", range=").append(this.range).append(", steps=");
        StringBuilder sb = append;
        return StringTemplates.appendWithSuffix(sb, this.steps, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        if (!(this.current == progressBarRangeInfo.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, progressBarRangeInfo.range)) {
            return false;
        }
        if (this.steps != progressBarRangeInfo.steps) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three parts with the usual multiplier of 31. For example, with current 0, a
        // range hash r and 2 steps, Float.hashCode(0f) is 0, so the result is 31 * r + 2.
        return ((Float.hashCode(this.current) * 31) + this.range.hashCode()) * 31 + this.steps;
    }
}
