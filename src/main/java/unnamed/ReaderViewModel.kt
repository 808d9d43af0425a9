package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.kafka.data.entities.ItemDetail
import com.kafka.data.entities.RecentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kafka.navigation.graph.Screen
import kotlin.coroutines.Continuation

/**
 * The reader's view model: the item's title of the file of its `fileId` (the route's, or set by
 * [setFileId]); opening it records the item as one of the signed-in user's recent items (the file's
 * recent text is FileDetailViewModel's). The page read is kept by
 * [ReaderPageCoroutine]. A file not downloaded opens in the online reader in the reader's place when
 * CoroutineStep's rule says so (over the item's detail and the file's download); [downloader] gives
 * the file's download, whose progress the reader shows until the file is there.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReaderViewModel(
    @JvmField val fileLoader: FileDao,
    @JvmField val remoteConfig: Any?,
    savedStateHandle: SavedStateHandle,
    @JvmField val recentTextDao: RecentTextDao,
    @JvmField val recentItems: RecentItemsDataSource,
    @JvmField val auth: FirebaseAuth,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val itemDetails: PreferencesStore,
    @JvmField val downloader: SubscriptionHolder,
    @JvmField val navigator: Navigator,
) : BaseViewModel() {
    /** The item of the open file ("" until it is open). */
    @JvmField
    var itemId: String = ""

    /** Held by each page's save in turn, so the saves run in the order of the turns. */
    @JvmField
    val pageLock = Mutex()

    private val fileId = MutableStateFlow(savedStateHandle.get("fileId") as String?)

    @JvmField
    val state: StateFlow<ReaderUiState?> = fileId.filterNotNull().distinctUntilChanged().mapLatest { open(it) }
        .stateIn(CoroutineScopeProvider.scopeOf(this), SharingStarted.Eagerly, null)

    fun setFileId(fileId: String) {
        this.fileId.value = fileId
    }

    private suspend fun open(fileId: String): ReaderUiState {
        val file = fileLoader.getFile(fileId)
        itemId = file?.itemId.orEmpty()
        val title = file?.itemTitle ?: file?.title
        recentItems.addRecentItem(auth, RecentItem(itemId, fileId, System.currentTimeMillis(), title.orEmpty()))
        val download = downloader.downloadInfo(fileId).first()?.let { info -> DownloadState.entries.find { it.name == info.status.name } }
        @Suppress("UNCHECKED_CAST")
        val online = CoroutineStep(13, this) as suspend (Any?, Any?) -> Any?
        if (recentTextDao.findByFileId(fileId)?.isDownloaded != true &&
            online(itemDetails.observe(itemId).first() as ItemDetail?, download) == true
        ) {
            navigator.navigateBack()
            navigator.navigate(Screen.OnlineReader(itemId, fileId), null)
        }
        return ReaderUiState(title)
    }
}

/** The item's title, as the reader's share gives it. */
data class ReaderUiState(@JvmField val title: String?)

/** Keeps [page] (1-based) as the page read of the file's recent text (ActionLambda3 kind 10 launches it). */
class ReaderPageCoroutine(viewModel: ReaderViewModel, fileId: String, page: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by save(viewModel, fileId, page)

@Suppress("UNCHECKED_CAST")
private fun save(viewModel: ReaderViewModel, fileId: String, page: Int): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        viewModel.pageLock.withLock { viewModel.recentTextDao.findByFileId(fileId)?.let { viewModel.recentTextDao.save(it.copy(currentPage = page)) } }
    }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
