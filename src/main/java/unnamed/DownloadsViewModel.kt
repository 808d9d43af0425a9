package unnamed

import kotlinx.coroutines.flow.Flow
import org.kafka.navigation.graph.Screen

/** The Library's downloads: the download requests of files with their downloads (progress, state); a click opens the item. */
class DownloadsViewModel(
    @JvmField val downloader: CanvasManager,
    @JvmField val navigator: Navigator,
    @JvmField val analytics: AnalyticsTracker,
) : BaseViewModel() {
    @JvmField
    val state: SourceFlowWrapper = FlowOperators.stateIn(
        kotlinx.coroutines.flow.flow { (downloader.downloads() as Flow<Any?>).collect(SwitchingFlowCollector(this, 9)) },
        CoroutineScopeProvider.scopeOf(this),
        DownloadItems(emptyList()),
    )

    fun openItem(itemId: String) {
        navigator.navigate(Screen.ItemDetail(itemId), null)
    }
}
