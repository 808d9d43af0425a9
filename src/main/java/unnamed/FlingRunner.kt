package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a drag of an anchored draggable stops: settles its state at the fling's velocity.
 * The completion argument of the compiled form is unused.
 */
class FlingRunner(
    private val state: AnchoredDraggableState,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.settle(velocity)
}
