/*
 * Animates the holder's animatable to zero with a stiffness-400 spring.
 */
package unnamed

class ProgressAnimator(
    private val holder: AnimationHolder,
) {
    suspend fun run() {
        animateValue(
            holder.animatable,
            0f,
            springSpec(stiffness = 400f, visibilityThreshold = 0.5f),
        )
    }
}
