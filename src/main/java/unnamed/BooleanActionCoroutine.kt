package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun BooleanActionCoroutine(source: PressGestureScope, duration: Long, scope: CoroutineScope, callback: MutableState, state: ProviderListener) {
    // The second launch carries the value of source.tryAwaitRelease(), so it is queued only after that call
    // returns.
    ST0.k0(scope, null, null, PressStartCoroutine(callback, duration, state, null), 3)
    val result = source.tryAwaitRelease()
    ST0.k0(scope, null, null, PressEndCoroutine(callback, result, state, null), 3)
}
