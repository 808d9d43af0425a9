package unnamed

import kotlinx.coroutines.flow.Flow

/** The Library's downloads: the download requests of files with their downloads (progress, state); a click opens the item (ActionHandler case 1). */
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
}
