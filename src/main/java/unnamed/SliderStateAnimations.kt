package unnamed

/**
 * Settles the draggable at the anchor a release at [velocity] leads to (see targetValueFor): the
 * offset springs there from where the drag left it, starting at that velocity, and the value becomes
 * that anchor's once it arrives. While it runs, the target is the pending value.
 */
suspend fun AnchoredDraggableState.settle(velocity: Float) = animateTo(targetValueFor(fraction, velocity, valueState.value), velocity)

/** Moves the draggable to [target]'s anchor as settle does, starting at [velocity]; nothing when target has no anchor. */
suspend fun AnchoredDraggableState.animateTo(target: Any?, velocity: Float = 0f) {
    val position = valueRange().toFraction(target)
    if (position.isNaN()) return
    pendingValue.value = target
    try {
        val animatable = AnimatableValue(fraction)
        animatable.animateTo(position, animatable.defaultSpringSpec, velocity) { state.dragTo(it.value, it.velocity) }
        valueState.value = target
    } finally {
        pendingValue.value = null
    }
}
