package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Item detail's first load: the item from the archive into the database, shown as loading while
 * it runs; a failure's message is the screen's to show.
 */
class InitialFetchBlock(private val viewModel: ItemDetailViewModel2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.addLoader()
        try {
            viewModel.flowOne(viewModel.itemId)
            viewModel.eventChannel.setMessage(null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.eventChannel.setMessage(e.message ?: e.toString())
        } finally {
            viewModel.eventChannel.removeLoader()
        }
    }
}
