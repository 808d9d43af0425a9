/*
 * Animates the receiver to 1f using tweenSpec(225) with EaseInOutInterpolator easing.
 */
package unnamed

suspend fun AnimationOwner.floatAnimation() {
    animateTo(
        targetValue = 1f,
        animationSpec = tweenSpec(225, easing = EaseInOutInterpolator.instance),
    )
}
