package unnamed

import com.kafka.data.entities.ItemDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * Sees each item detail on its way to the screen's state: the first time the item's creator is
 * known, the creator's items are fetched from the archive (a failure leaves the row empty).
 */
class LoadItemsBlock(private val viewModel: ItemDetailViewModel2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Unit {
    private var fetched: String? = null

    override suspend fun invoke(value: Any?) {
        val creator = (value as ItemDetail?)?.creator ?: return
        if (creator == fetched) return
        fetched = creator
        CoroutineScopeProvider.viewModelScope(viewModel).launch {
            viewModel.eventChannel.addLoader()
            try {
                runCatching { viewModel.flowFour(creator) }
            } finally {
                viewModel.eventChannel.removeLoader()
            }
        }
    }
}
