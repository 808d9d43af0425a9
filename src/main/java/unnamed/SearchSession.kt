package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A search screen's searches: their progress, the last one's result and the error a failed one reports. */
class SearchSession(@JvmField val repository: ArchiveRepository) {
    @JvmField
    val progress = ProgressCounter()

    @JvmField
    val results = AtomicReference<Any?>(EmptyResult.INSTANCE)

    @JvmField
    val errors = ErrorReport()
}

/** Counts the pieces of work under way; loading while any is. */
class ProgressCounter {
    private val count = MutableStateFlow(0)

    @JvmField
    val loading: StateFlow<Boolean> = MutableStateFlow(false)

    fun begin() = update(1)

    fun end() = update(-1)

    private fun update(delta: Int) {
        val now = synchronized(count) { (count.value + delta).also { count.value = it } }
        (loading as MutableStateFlow).value = now > 0
    }
}

/** The last error a screen's work reported, until it is cleared. */
class ErrorReport {
    @JvmField
    val error = MutableStateFlow<ErrorState?>(null)

    fun report(error: ErrorState) {
        this.error.value = error
    }

    fun clear() {
        error.value = null
    }
}
