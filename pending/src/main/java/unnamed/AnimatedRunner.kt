/*
 * Animates the session's animatable to 1 with the given spec, first taking it back to 0 when
 * animated is set. Each frame goes through AnimationBlock with the transition layer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimatedRunner(
    private val animated: Boolean,
    private val session: AnimationController,
    private val block: TargetSpec,
    private val transition: RenderLayer,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Without this step the run to 1 starts from the current value instead of from 0.
      if (animated) session.animatable.animateTo(0f)
      session.animatable.animate(
          targetValue = 1f,
          animationSpec = block,
          block = AnimationBlock(transition, session, 0),
      )
    } finally {
      // The session is released whether the animation completes, fails or is cancelled.
      session.finish(started = false)
    }
  }
}
