package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/** Whether item detail is loading, and what went wrong in its last load (null: nothing). */
data class LoadingState(@JvmField val loading: Boolean, @JvmField val message: String?)

/**
 * Item detail's loads under way (the fetches of the item and of its creator's items) and the
 * message of a failed one; [asFlow] gives them to the screen's state. The constructor's number is
 * the decompiled call's tag and selects nothing.
 */
class EventBuffer(@Suppress("UNUSED_PARAMETER") tag: Int) {
    private val count = MutableStateFlow(0)
    private val state = MutableStateFlow(LoadingState(false, null))

    fun asFlow(): Flow<LoadingState> = state

    fun addLoader() {
        count.update { it + 1 }
        state.update { it.copy(loading = true) }
    }

    fun removeLoader() {
        val left = count.updateAndGet { it - 1 }
        state.update { it.copy(loading = left > 0) }
    }

    fun setMessage(message: String?) {
        state.update { it.copy(message = message) }
    }
}
