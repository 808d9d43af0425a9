/*
 * Pairs a non-null Float scale with an easing transform and a mutable count. Equality and hashing
 * use all three fields, so changing count or easing after construction changes both results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledEasing {
  public final Float scale;
  public FloatTransform easing;
  public int count;

  public ScaledEasing(Float scale, FloatTransform easing) {
    this.scale = scale;
    this.easing = easing;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScaledEasing)) {
      return false;
    }
    ScaledEasing that = (ScaledEasing) other;
    return that.scale.equals(scale) && Intrinsics.areEqual(that.easing, easing) && that.count == count;
  }

  @Override
  public final int hashCode() {
    // Uses the same three fields that equals compares, so equal instances hash alike.
    return ErrorUtil.hashStep(
        count, scale.hashCode() * 31, 31) + easing.hashCode();
  }
}
