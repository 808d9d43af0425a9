/*
 * Drives the item-detail screen for one item. The constructor reads itemId from saved state and
 * throws if it is absent. It then merges four flows through FilterFilesFunction into uiState: the
 * file query results, the interactor results, a snapshot flow built from ClickActionHandler 5, and
 * a flow adapted from a counter state. uiState is started in the view-model scope with an empty,
 * idle initial state. Last, the constructor starts loading by submitting the item id to the file
 * query and Unit to the interactor. The getters expose the playback connection and the analytics
 * under the names other handlers use.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.concurrent.atomic.AtomicInteger;

public final class ItemDetailViewModel extends ItemStateViewModel {
    public final Navigator navigator;

    public final MediaQueueController queueController;

    public final InternetArchiveClient internetArchiveClient;

    public final CanvasManager canvasManager;
    public final ParcelableSnapshotMutableState state;
    public final AnalyticsTracker analyticsTracker;
    public final RemoteConfig remoteConfig;
    public final UiStateFlow uiState;
    /** The item whose files these are (ClickActionHandler 8 reads it). */
    public final String itemId;

    public ItemDetailViewModel(FileQueryFunction fileQuery,
                        SavedStateStore savedStateHandle,
                        FlowInteractor flowInteractor,
                        InternetArchiveClient archivedClient,
                        MediaQueueController queueController,
                        CanvasManager canvasManager,
                        Navigator navigator,
                        AnalyticsTracker analyticsTracker,
                        RemoteConfig remoteConfig) {
        super();

        // Only these five parameters are checked, and each check throws before any field is
        // assigned.
        Intrinsics.checkParameterIsNotNull(savedStateHandle, "savedStateHandle");
        Intrinsics.checkParameterIsNotNull(queueController, "playbackConnection");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "analytics");
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        this.internetArchiveClient = archivedClient;
        this.queueController = queueController;
        this.canvasManager = canvasManager;
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.remoteConfig = remoteConfig;

        // new AtomicInteger().get() is 0, so the counter state always starts at 0.
        MutableValueFlow state = ConfigMapper.createState(new AtomicInteger().get());
        // The item id must already be in saved state; if it is missing, construction fails with
        // IllegalStateException.
        String str = (String) savedStateHandle.get("itemId");
        if (str == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.itemId = str;

        // The snapshot state starts as null, and the inherited itemState field refers to the same
        // object.
        this.state = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy);
        this.itemState = this.state;

        // The array positions are fixed, because FilterFilesFunction receives the four latest
        // values in this order.
        Flow[] flowArr = new Flow[4];
        flowArr[0] = (Flow) fileQuery.flow;
        flowArr[1] = (Flow) flowInteractor.flow;
        SnapshotFlowSource clickFlow = ThreadLocalPool.snapshotFlow(new ClickActionHandler(this, 5));
        flowArr[2] = clickFlow;
        Flow counterFlow = CoroutineLauncher.flowFrom(new FlowAdapter(state, 1));
        flowArr[3] = counterFlow;
        FilterFilesFunction transform = new FilterFilesFunction(this, null);
        CombinedFlow combined = new CombinedFlow(4, flowArr, transform);

        // Until the combined flow first emits, collectors see the initial value: empty text, three
        // empty lists, IDLE status and false.
        this.uiState = FlowOperators.stateIn(combined, CoroutineScopeProvider.viewModelScope(this),
                new ItemDetailUiState("", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, LoadingStatus.IDLE, false, ""));

        // The file query gets the item id wrapped in ItemParams, and the interactor is started
        // with Unit because it takes no argument.
        ItemParams fetchItemDetailAction = new ItemParams(str);
        fileQuery.submit(fetchItemDetailAction);
        Unit unitValue = Unit.INSTANCE;
        flowInteractor.submit(unitValue);
    }

    /** The player the files play through (ActionHandler 6's name). */
    public final MediaQueueController getPlaybackConnection() {
        return this.queueController;
    }

    /** The analytics (ActionHandler 7's name). */
    public final AnalyticsTracker getAnalytics() {
        return this.analyticsTracker;
    }

}
