package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Item detail's loads under way (the fetches of the item and of its creator's items); [asFlow]
 * tells whether any is, which the screen shows as loading. The constructor's number is the
 * decompiled call's tag and selects nothing.
 */
class EventBuffer(@Suppress("UNUSED_PARAMETER") tag: Int) {
    private val count = MutableStateFlow(0)

    fun asFlow(): Flow<Boolean> = count.map { it > 0 }.distinctUntilChanged()

    fun addLoader() = count.update { it + 1 }

    fun removeLoader() = count.update { it - 1 }
}
