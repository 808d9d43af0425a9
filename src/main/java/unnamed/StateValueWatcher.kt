package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that an animate-as-state effect launches for a new target (see [CollectAndLaunch]):
 * unless [animatable] already heads for [target], animates it there with the spec that [spec] holds
 * now, then hands the value it reached to the end listener that [listener] holds, if any. A newer
 * target interrupts the animation (animateTo throws), and the listener is then not called.
 */
class StateValueWatcher(
    private val target: Any,
    private val animatable: AnimatableValue,
    private val spec: ValueState,
    private val listener: ValueState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (target != animatable.targetValue) {
            animatable.animateTo((target as Number).toFloat(), spec.value as AnimationSpec)
            @Suppress("UNCHECKED_CAST")
            (listener.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
        }
    }
}
