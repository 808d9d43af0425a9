/*
 * Combines two intrinsic policies by taking the larger of their answers for every intrinsic width
 * and height, so the result fits both; for example, minimum widths of 40 and 60 give 60.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaxIntrinsicPolicy implements IntrinsicPolicy {
    public final IntrinsicPolicy left;
    public final IntrinsicPolicy right;

    @Override
    public final int minIntrinsicWidth(DensityScope density) {
        return Math.max(this.left.minIntrinsicWidth(density), this.right.minIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(DensityScope density, LayoutDirection3 layoutDirection) {
        return Math.max(this.left.minIntrinsicHeight(density, layoutDirection), this.right.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope density) {
        return Math.max(this.left.maxIntrinsicWidth(density), this.right.maxIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope density, LayoutDirection3 layoutDirection) {
        return Math.max(this.left.maxIntrinsicHeight(density, layoutDirection), this.right.maxIntrinsicHeight(density, layoutDirection));
    }

    /**
     * Order matters: a policy built from (a, b) equals one built from (b, a) only when a equals b.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MaxIntrinsicPolicy)) {
            return false;
        } else {
            MaxIntrinsicPolicy policy = (MaxIntrinsicPolicy)other;
            return Intrinsics.areEqual(policy.left, this.left) && Intrinsics.areEqual(policy.right, this.right);
        }
    }

    @Override
    public final int hashCode() {
        // Hash of right times 31 plus hash of left, built from the same two fields that equals
        // compares.
        return 31 * this.right.hashCode() + this.left.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as (left ∪ right), using each policy's own toString.
        return "(" + this.left + " ∪ " + this.right + ")";
    }

    public MaxIntrinsicPolicy(IntrinsicPolicy left, IntrinsicPolicy right) {
        this.left = left;
        this.right = right;
    }
}
