/*
 * Combines two SizeMeasure values by subtraction: each of the four bounds is the first operand's
 * value minus the second's, clamped at zero. Equality and hashing depend on both operands in
 * order, and toString prints the pair as "(a - b)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubtractedSizeMeasure implements SizeMeasure {
    public final SizeMeasure first;
    public final SizeMeasure second;

    public SubtractedSizeMeasure(SizeMeasure first, SizeMeasure second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getMaxHeight(final DensityScope block) {
        // Example: 100 minus 30 gives 70, but 20 minus 50 gives 0 rather than -30; the width and
        // minimum bounds below work the same way.
        final int n = this.first.getMaxHeight(block) - this.second.getMaxHeight(block);
        if (n < 0) {
            return 0;
        }
        return n;
    }

    @Override
    public final int getMaxWidth(final DensityScope block, final LayoutDirection direction) {
        final int n = this.first.getMaxWidth(block, direction) - this.second.getMaxWidth(block, direction);
        if (n < 0) {
            return 0;
        }
        return n;
    }

    @Override
    public final int getMinHeight(final DensityScope block) {
        final int n = this.first.getMinHeight(block) - this.second.getMinHeight(block);
        if (n < 0) {
            return 0;
        }
        return n;
    }

    @Override
    public final int getMinWidth(final DensityScope block, final LayoutDirection direction) {
        final int n = this.first.getMinWidth(block, direction) - this.second.getMinWidth(block, direction);
        if (n < 0) {
            return 0;
        }
        return n;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
            return result;
        } else if (!(other instanceof SubtractedSizeMeasure)) {
            return result;
        } else {
            SubtractedSizeMeasure that = (SubtractedSizeMeasure) other;
            // Operand order matters, so (a - b) never equals (b - a) unless the operands are
            // equal.
            if (Intrinsics.areEqual(that.first, this.first) && Intrinsics.areEqual(that.second, this.second)) {
                result = true;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built from first and then second, as equals compares them, so a pair with
        // the operands swapped usually hashes differently.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " - " + this.second + ")";
    }
}
