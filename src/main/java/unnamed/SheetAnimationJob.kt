package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a sheet goes back to partially expanded instead of hiding: animates its
 * predictive-back progress back to 0. The completion argument of the compiled form is unused.
 */
class SheetAnimationJob(
    private val owner: AnimatableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetAnimationSuspend(owner)
}
