package unnamed

/** The sheet's predictive-back progress and the reset animations hold the Animatable under this name. */
typealias AnimationOwner = AnimatableValue

/**
 * Animates to [targetValue] with [animationSpec] (the default spring when none is given), starting at
 * [initialVelocity], calling [block] after every frame; returns when the target is reached, or throws
 * CancellationException when the animation is interrupted by another one or a snapTo.
 */
suspend fun AnimatableValue.animateTo(
    targetValue: Float,
    animationSpec: AnimationSpec = defaultSpringSpec,
    initialVelocity: Float = velocity,
    block: ((AnimatableValue) -> Unit)? = null,
) {
    nextBlock = block
    animateTo(targetValue as Any, initialVelocity, animationSpec)
}

/** animateTo under the name the range animators call. */
suspend fun AnimatableValue.animate(
    targetValue: Float,
    animationSpec: AnimationSpec = defaultSpringSpec,
    initialVelocity: Float = velocity,
) = animateTo(targetValue, animationSpec, initialVelocity)

/** animateTo of [animatable]. */
suspend fun animateValue(animatable: AnimatableValue, targetValue: Float, animationSpec: AnimationSpec) =
    animatable.animateTo(targetValue, animationSpec)

/** A spring; the defaults are critically damped and of medium stiffness. */
fun springSpec(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Float = 0.01f): FloatSpringSpec =
    FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** A tween of [durationMillis] eased by [easing] (fast out, slow in by default). */
fun tweenSpec(durationMillis: Int = 300, easing: FloatTransform = EasingCurves.fastOutSlowIn): AnimationSpec = TweenSpec(durationMillis, easing, 2)
