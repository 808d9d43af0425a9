package unnamed

import com.kafka.data.entities.DownloadItem
import com.kafka.data.entities.ItemDetail
import com.kafka.user.R
import kotlin.coroutines.Continuation

/**
 * Item detail's state from its seven sources, in the order the view model combines them: the
 * item, its Item row, the creator's items, loading, the item's completed download, its recent
 * audio and whether it is a favourite. The main button reads or plays; the online reader is used
 * when the item is not downloaded and Remote Config enables it, or when access is restricted.
 */
class ObserveStateBlock(private val viewModel: ItemDetailViewModel2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(item: Any?, row: Any?, creatorItems: Any?, loading: Any?, download: Any?, recentAudio: Any?, favorite: Any?): Any? {
        val detail = item as ItemDetail?
        val load = loading as LoadingState
        val downloadItem = download as DownloadItem?
        val cta = when {
            detail == null -> null
            detail.isAudio -> viewModel.application.getString(R.string.play)
            else -> viewModel.application.getString(R.string.read)
        }
        val onlineReader = (downloadItem == null && viewModel.remoteConfig.getBoolean("online_reader_enabled")) ||
            detail?.isAccessRestricted == true
        return ItemDetailViewState(
            favorite as Boolean, detail, creatorItems as CreatorItems?, load.loading, downloadItem, cta,
            false, viewModel.application.getString(R.string.borrowable_book_message), true, onlineReader, load.message,
        )
    }
}
