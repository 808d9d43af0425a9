/*
 * Animates animator to 0f, suspending until animateTo returns.
 */
package unnamed

internal suspend fun ResetAnimationSuspend(animator: AnimationOwner) {
    animator.animateTo(0f)
}
