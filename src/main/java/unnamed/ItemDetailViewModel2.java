/*
 * Backs an item detail screen. The constructor reads the item id from the navigation arguments and
 * merges seven flows into one state flow of ItemDetailViewState. It then issues queries keyed by
 * that id. The merged state lives in viewModelScope and starts from a fixed initial view state.
 * Later actions either run through that same scope (the favourite toggle) or go through the
 * analytics tracker and navigator (opening another item). findActivity is a standalone static
 * helper that walks a Context's wrapper chain.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.kafka.navigation.graph.Screen;

public final class ItemDetailViewModel2 extends ItemPageViewModel {
    /**
     * Local event source whose flow becomes the fourth input of the merged UI state.
     */
    public final EventBuffer eventChannel;
    public final FlowOneHolder flowOne;
    public final FlowTwoHolder flowTwo;
    public final FlowThreeHolder flowThree;
    public final FlowFourHolder flowFour;
    public final FlowFiveHolder flowFive;
    public final RemoteConfig remoteConfig;
    public final EventChannel snackbarManager;
    public final ReviewTracker appReviewManager;
    public final SourceFlowWrapper uiState;
    public final Application application;

    public ItemDetailViewModel2(FileQueryFunction itemRepository, DispatchingMapper chapterRepository, QueryMapper creatorRepository, SavedStateHandle savedStateHandle, FlowSevenHolder audioLibraryRepository, FlowOneHolder downloadManager, QueryMapper audioStreamingRepository, FlowTwoHolder audioRepository, FlowThreeHolder chapterRepository2, FileQueryFunction creatorRepository2, FlowFourHolder audioRepository2, FlowFiveHolder audioLibraryRepository2, Navigator navigator, RemoteConfig remoteConfig, EventChannel snackbarManager, AnalyticsTracker analytics, ReviewTracker appReviewManager, Application application) {
        super();

        Intrinsics.checkParameterIsNotNull(savedStateHandle, "savedStateHandle");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        Intrinsics.checkParameterIsNotNull(snackbarManager, "snackbarManager");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(appReviewManager, "appReviewManager");

        this.flowOne = downloadManager;
        this.flowTwo = audioRepository;
        this.flowThree = chapterRepository2;
        this.flowFour = audioRepository2;
        this.flowFive = audioLibraryRepository2;
        this.navigator = navigator;
        this.remoteConfig = remoteConfig;
        this.snackbarManager = snackbarManager;
        this.analytics = analytics;
        this.appReviewManager = appReviewManager;
        this.application = application;

        // Get itemId from navigation arguments
        Screen.ItemDetail args = (Screen.ItemDetail) NavArgsHelper.getNavArgs(
                savedStateHandle,
                Reflection.getOrCreateKotlinClass(Screen.ItemDetail.class)
        );
        // itemId has to be assigned before the queries below, since every one of them reads it.
        String extractedId = args.getItemId();
        this.itemId = extractedId;

        this.eventChannel = new EventBuffer(22);

        // The item repository's flow is fused with LoadItemsBlock, and the result takes the first
        // slot of the merged state.
        FusedFlow combined = new FusedFlow(
                (Flow) itemRepository.flow,
                new LoadItemsBlock(this,  null));

        Flow events = this.eventChannel.asFlow();
        ObserveStateBlock flowsBlock = new ObserveStateBlock(this, null);

        Flow flow2 = (Flow) audioStreamingRepository.flow;
        // Each source flow is checked before merging, so a repository whose flow is null fails
        // here with its slot's label.
        Intrinsics.checkParameterIsNotNull(flow2, "flow2");
        Flow flow3 = (Flow) creatorRepository2.flow;
        Intrinsics.checkParameterIsNotNull(flow3, "flow3");
        Intrinsics.checkParameterIsNotNull(events, "flow4");
        Flow flow5 = (Flow) chapterRepository.flow;
        Intrinsics.checkParameterIsNotNull(flow5, "flow5");
        Flow flow6 = (Flow) creatorRepository.flow;
        Intrinsics.checkParameterIsNotNull(flow6, "flow6");
        Flow flow7 = (Flow) audioLibraryRepository.flow;
        Intrinsics.checkParameterIsNotNull(flow7, "flow7");

        // The order of this array is the order in which the inputs are merged, with events fourth
        // to match its flow4 label above.
        ParamsMapper uiStateFlow = new ParamsMapper(
                1,
                new Flow[]{
                        combined,
                        flow2,
                        flow3,
                        events,
                        flow5,
                        flow6,
                        flow7
                },
                flowsBlock);

        // Hot StateFlow for UI
        this.uiState = FlowOperators.stateIn(
                uiStateFlow,
                CoroutineScopeProvider.viewModelScope(this),
                new ItemDetailViewState(
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        "",
                        false,
                        true
                )
        );

        // Each repository is queried with a parameter object wrapping itemId, and the
        // chapterRepository query also passes a one-element list holding DownloadStatus.COMPLETED.
        itemRepository.query(new KeyParams(itemId));
        creatorRepository2.query(new CreatorItemsParams(itemId));
        creatorRepository.query(new AudioParams(itemId));
        audioLibraryRepository.query(new SevenParams(itemId));
        chapterRepository.query(
                new RequestParams(itemId, CollectionsKt.listOf(DownloadStatus.COMPLETED))
        );

        // kick off initial fetches
        CoroutineLauncher.launch$default(
                CoroutineScopeProvider.viewModelScope(this),
                null,
                null,
                new InitialFetchBlock(this, null),
                3);

        audioStreamingRepository.query(new ItemParams2(this.itemId));
        creatorRepository2.query(new CreatorItemsParams(this.itemId));
    }

    /** The screen's state (ItemDetailScreen collects it). */
    public final StateFlow getState() {
        return this.uiState;
    }

    /** The favourite toggle (flowTwo), as LoadItemCoroutine calls it. */
    public final FlowTwoHolder getUpdateFavorite() {
        return this.flowTwo;
    }

    /** Marks the item a favourite, or unmarks it (the screen's favourite button). */
    public final void updateFavorite() {
        // The toggle runs inside a coroutine launched in viewModelScope, and loadItemCoroutine
        // receives this view model and that coroutine's continuation.
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), null, null, (scope, continuation) -> LoadItemCoroutineKt.loadItemCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** Opens another item's detail (one of the creator's), telling where it was opened from. */
    public final void openItemDetail(String itemId, String source) {
        // The event is tracked before navigating, and the new ItemDetail screen is keyed by the
        // given itemId, not this view model's own.
        analytics.trackEvent(LogBuilder.create(itemId, source));
        navigator.navigate(new Screen.ItemDetail(itemId), null);
    }

    /**
     * Finds the host Activity for the given Context by traversing
     * ContextWrapper chains.
     */

    public static Activity findActivity(Context context) {
        // Recursion depth equals the number of wrapper layers. A ContextWrapper around an Activity
        // returns that Activity after one step, while an Application context keeps unwrapping
        // until its base is neither type and yields null. A null base context throws at the check
        // instead of ending the walk.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            Context base = wrapper.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(base, "getBaseContext(...)");
            return findActivity(base);
        }
        // If it’s neither Activity nor ContextWrapper:
        return null;
    }

}
