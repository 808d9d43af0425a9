/*
 * Animates the owner's value to 0 over 150 ms, eased by EaseInOutInterpolator.
 */
package unnamed

import androidx.compose.animation.core.tween

class ProgressEmitterCoroutine(val owner: AnimatableValue) {
    suspend fun run() {
        owner.animateTo(
            targetValue   = 0f,
            animationSpec = tween(durationMillis = 150, easing = EaseInOutInterpolator.easing)
        )
    }
}
