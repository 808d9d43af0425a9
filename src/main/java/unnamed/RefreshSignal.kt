package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart

/** Requests to load: [asFlow] gives a signal when collected, then each emitted one. */
class RefreshSignal(@Suppress("UNUSED_PARAMETER") tag: Int) {
    private val signals = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun asFlow(): Flow<Any> = signals.onStart { emit(INSTANCE) }

    fun emit(signal: Any) {
        signals.tryEmit(signal)
    }

    companion object {
        /** The signal itself. */
        @JvmField
        val INSTANCE = RefreshSignal(0)
    }
}
