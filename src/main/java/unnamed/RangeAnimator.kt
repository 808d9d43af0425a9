package unnamed

/**
 * An Animatable held with the range of whole values it may animate to and the spec it animates with
 * (high).
 */
class RangeAnimator(val range: IntRange, val animatable: AnimatableValue, val high: AnimationSpec)
