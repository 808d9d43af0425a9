package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a press ends (see [BooleanActionCoroutine]): the press recorded in [pressed], if
 * any, ends with a release when [released] is true (the pointer went up inside) and a cancel
 * otherwise; the end is sent to [interactions] and the record cleared. The completion argument of
 * the compiled form is unused.
 */
class PressEndCoroutine(
    private val pressed: MutableState,
    private val released: Boolean,
    private val interactions: ProviderListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Sends without suspending (see below), so the launched coroutine completes at once. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val press = pressed.value as AddTrackEvent? ?: return Unit
        // tryEmit always succeeds on this source (it drops its oldest event when full).
        interactions.tryEmit(if (released) ForwardingWrapper(press) else ProviderWrapper(press))
        pressed.value = null
        return Unit
    }
}
