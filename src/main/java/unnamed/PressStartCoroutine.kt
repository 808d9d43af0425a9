package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a press starts (see [BooleanActionCoroutine]): a press still recorded in [pressed]
 * (its end was never sent) is cancelled first, then a new press at [position] (a packed offset) is
 * sent to [interactions] and recorded. The completion argument of the compiled form is unused.
 */
class PressStartCoroutine(
    private val pressed: MutableState,
    private val position: Long,
    private val interactions: ProviderListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Sends without suspending (see below), so the launched coroutine completes at once. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val old = pressed.value as AddTrackEvent?
        if (old != null) {
            // The source drops its oldest event when full, so tryEmit always succeeds: it is emit.
            interactions.tryEmit(ProviderWrapper(old))
            pressed.value = null
        }
        val press = AddTrackEvent(position)
        interactions.tryEmit(press)
        pressed.value = press
        return Unit
    }
}
