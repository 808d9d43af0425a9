package unnamed

/**
 * Settles the draggable at the anchor a release at [velocity] leads to (see targetValueFor): the
 * offset springs there from where the drag left it, starting at that velocity, and the value becomes
 * that anchor's once it arrives. While it runs, the target is the pending value.
 */
suspend fun SliderState2.settle(velocity: Float) {
    val target = targetValueFor(fraction, velocity, valueState.value)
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
