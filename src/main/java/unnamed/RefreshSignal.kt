package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Requests to load again: each emitted signal reaches the collectors of [asFlow]. */
class RefreshSignal(@Suppress("UNUSED_PARAMETER") tag: Int) {
    private val signals = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun asFlow(): Flow<Any> = signals

    fun emit(signal: Any) {
        signals.tryEmit(signal)
    }

    companion object {
        /** The signal itself. */
        @JvmField
        val INSTANCE = RefreshSignal(0)
    }
}
