package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.kafka.data.entities.RecentItem
import com.kafka.data.entities.RecentTextItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The online reader's view model (route online_reader/{itemId}/{fileId}): the archive's reader page
 * of the item at the page read last (recorded as the file's recent text on the first opening), and
 * whether the file has since been downloaded (its recent text has a local copy, and the copy's file is there).
 * Opening it records the item as one of the signed-in user's recent items, as opening the reader does.
 */
class OnlineReaderViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val archiveRepository: ArchiveRepository,
    observeRecentText: FileQueryFunction,
    fileLoader: FileDao,
    recentItems: RecentItemsDataSource,
    auth: FirebaseAuth,
) : BaseViewModel() {
    @JvmField
    val fileId: String = savedStateHandle.get("fileId") as String

    private val itemId = savedStateHandle.get("itemId") as String

    @JvmField
    val state: StateFlow<ArchiveItemUrl?> = flow { emit(archiveRepository.archiveItemUrl(itemId)) }
        .stateIn(CoroutineScopeProvider.scopeOf(this), SharingStarted.Eagerly, null)

    @JvmField
    val downloaded: StateFlow<Boolean> = observeRecentText.invoke(fileId)!!.map { (it as RecentTextItem?)?.isDownloaded == true }
        .stateIn(CoroutineScopeProvider.scopeOf(this), SharingStarted.Eagerly, false)

    init {
        CoroutineScopeProvider.scopeOf(this).launch {
            val file = fileLoader.getFile(fileId)
            recentItems.addRecentItem(auth, RecentItem(itemId, fileId, System.currentTimeMillis(), (file?.itemTitle ?: file?.title).orEmpty()))
        }
    }
}
