/*
 * Wraps one of several deferred actions as a zero-argument Kotlin function: caseId picks the
 * branch that invoke runs, and four untyped slots hold that branch's receiver and arguments. Some
 * branches forward an update call to a dialog, popup or sheet-dialog holder. Others request focus
 * and a keyboard, enqueue a batch of download requests and report the outcome through a UI
 * handler, restart a transition animation when its endpoints change, hide or partially expand a
 * sheet, or build a layer entry. The slots are fixed at construction and each branch casts them to
 * its own types, so callers must pair caseId with matching objects.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class DeferredTask extends Lambda implements Function0 {
    /**
     * Cases 0 through 6 have their own branches; any other value falls to the default branch,
     * which returns a new LayerEntry instead of Unit.
     */
    public final int caseId;
    public final Object receiverA;
    public final Object valueC;
    public final Object valueD;
    public final Object receiverB;

    /**
     * The arguments land in receiverA, receiverB, valueC and valueD in that order, and the caller
     * supplies caseId.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.caseId = i;
        this.receiverA = obj;
        this.receiverB = obj2;
        this.valueC = obj3;
        this.valueD = obj4;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ((DialogHandle) this.receiverA).update((Function0) this.receiverB, (DialogConfig) this.valueC, (LayoutDirectionValue) this.valueD);
                return Unit.INSTANCE;
            case 1:
                ViewHandle viewHandle = (ViewHandle) this.receiverA;
                LayoutDirectionValue valueDHandler = (LayoutDirectionValue) this.valueD;
                viewHandle.update((Function0) this.receiverB, (PopupConfig) this.valueC, valueDHandler);
                return Unit.INSTANCE;
            case 2:
                FocusStateValue focusState = (FocusStateValue) this.receiverA;
                // Focus is requested only when the state is not already focused, so a repeated
                // call does not request it again.
                if (!focusState.isFocused()) {
                    ((FocusRequestHandle) this.receiverB).requestFocus();
                }
                int i = ((KeyboardSettings) this.valueC).keyboardType;
                // Keyboard types 7 and 8 skip the keyboard request; other types try to emit one
                // Unit on the modifier's request flow when it has one. This branch always returns
                // true.
                if (!KeyboardTypes.areEqual(i, 7) && !KeyboardTypes.areEqual(i, 8)) {
                    EventSource keyboardRequests = ((InputModifierNode) this.valueD).getKeyboardRequests();
                    if (keyboardRequests != null) {
                        Unit unit = Unit.INSTANCE;
                        ((EventFlow) keyboardRequests).tryEmit(unit);
                    }
                }
                return Boolean.TRUE;
            case 3:
                List requests = (List) this.receiverA;
                FetchCore fetchCore = (FetchCore) this.receiverB;
                try {
                    // Requests must not share the same key
                    HashSet seenKeys = new HashSet<>();
                    ArrayList distinctRequests = new ArrayList<>();
                    for (Object request : requests) {
                        // HashSet.add returns false for a key already seen, so three requests with
                        // two equal keys give two distinct entries and fail the size check below.
                        if (seenKeys.add(((Request) request).t)) {
                            distinctRequests.add(request);
                        }
                    }
                    if (distinctRequests.size() != requests.size()) {
                        // Thrown inside the try, so the catch below turns it into a FetchError for
                        // the failure callback, and nothing is enqueued.
                        throw new UnknownModeException("request_list_not_distinct", 0);
                    }
                    // The handler yields pairs whose first element is the resulting Download; each
                    // one is announced to the main listener according to its status ordinal before
                    // the callback is posted.
                    List<Pair> d = fetchCore.fetchHandler.enqueue(requests);
                    for (Pair keyValuePair : d) {
                        Download download = (Download) keyValuePair.getFirst();
                        int ordinal = download.getStatus().ordinal();
                        ListenerCoordinator listenerCoordinator = fetchCore.listenerCoordinator;
                        StringProvider stringProvider = fetchCore.logger;
                        DownloadListener downloadListener = listenerCoordinator.mainListener;
                        if (ordinal == 1) {
                            // For ordinal 1, listeners first get a new DownloadInfo filled from
                            // the download and set to ADDED, and then the download itself as
                            // queued.
                            DownloadInfo downloadInfo = new DownloadInfo();
                            DocumentMapper.copyTo(download, downloadInfo);
                            downloadInfo.r = DownloadStatus.ADDED;
                            downloadListener.onAdded(downloadInfo);
                            stringProvider.debug("Added " + download);
                            downloadListener.onQueued(download, false);
                            stringProvider.debug("Queued " + download + " for download");
                        } else if (ordinal == 4) {
                            downloadListener.onCompleted(download);
                            stringProvider.debug("Completed download " + download);
                        } else if (ordinal == 9) {
                            downloadListener.onAdded(download);
                            stringProvider.debug("Added " + download);
                        }
                    }
                    // The enqueue callback receives the pair list through the UI handler, after
                    // every listener call above has been made.
                    fetchCore.uiHandler.post(new TaskDispatcher(13, (EnqueueCallback) this.valueD, d));
                } catch (Exception e) {
                    StringProvider stringProvider2 = fetchCore.logger;
                    String message = "Failed to enqueue list " + requests;
                    stringProvider2.getClass();
                    Intrinsics.checkNotNullParameter(message, "message");
                    FetchError error = FetchErrors.fromMessage(e.getMessage());
                    error.throwable = e;
                    fetchCore.uiHandler.post(new TaskDispatcher(14, (FailureCallback) this.valueC, error));
                }
                return Unit.INSTANCE;
            case 4:
                TransitionAnimationState animationState = (TransitionAnimationState) this.receiverB;
                // The animation is rebuilt only when the initial or the target value differs from
                // the stored one; Number.equals also compares the boxed type, so Integer 1 and
                // Float 1.0 count as different.
                if (!((Number) this.receiverA).equals(animationState.initialValue) || !((Number) this.valueC).equals(animationState.targetValue)) {
                    Number number = (Number) this.receiverA;
                    animationState.initialValue = number;
                    Number number2 = (Number) this.valueC;
                    animationState.targetValue = number2;
                    AnimationSpecValue spec = (AnimationSpecValue) this.valueD;
                    ValueConverter converter = animationState.typeConverter;
                    animationState.animation = new TargetAnimation(spec, converter, number, number2, null);
                    TransitionHost transition = animationState.transition;
                    Boolean bool = Boolean.TRUE;
                    transition.isRunning.setValue(bool);
                    animationState.isFinished = false;
                    animationState.startOnNextFrame = true;
                }
                return Unit.INSTANCE;
            case 5:
                ExpandableState expandableState = (ExpandableState) this.receiverA;
                // The sheet is hidden when it is not Expanded or has no PartiallyExpanded anchor;
                // only an expanded sheet with that anchor is partially expanded instead.
                if (((ExpandedState) expandableState.anchoredState.currentValue.getValue()) != ExpandedState.Expanded || !((Map) expandableState.anchoredState.getAnchors().anchorMap).containsKey(ExpandedState.PartiallyExpanded)) {
                    JobHandle job = CoroutineLauncher.launch((ProfileStore) this.valueC, null, null, new SheetHideJob(expandableState, null), 3);
                    // receiverB runs only after the hide job completes, through the job's
                    // completion handler.
                    job.invokeOnCompletion(new CompletionLambda((Function0) this.receiverB, 0));
                } else {
                    AnimatableValue animationOwner = (AnimatableValue) this.valueD;
                    ProfileStore profileStore = (ProfileStore) this.valueC;
                    // Both jobs start in the same scope without waiting for each other, and
                    // receiverB is not called on this path.
                    CoroutineLauncher.launch(profileStore, null, null, new SheetAnimationJob(animationOwner, null), 3);
                    CoroutineLauncher.launch(profileStore, null, null, new SheetPartialExpandJob(expandableState, null), 3);
                }
                return Unit.INSTANCE;
            case 6:
                EdgeToEdgeDialog edgeToEdgeDialog = (EdgeToEdgeDialog) this.receiverA;
                edgeToEdgeDialog.update((Function0) this.receiverB, (SheetDialogConfig) this.valueC, (LayoutDirectionValue) this.valueD);
                return Unit.INSTANCE;
            default:
                Function1 callback1 = (Function1) this.valueC;
                Function1 callback12 = (Function1) this.valueD;
                return new LayerEntry((LayerOwner) this.receiverA, (LayerConfig) this.receiverB, callback1, callback12);
        }
    }

    /**
     * Fixes caseId to 1 and fills the slots with the popup holder, action, config and layout
     * direction in the order case 1 casts them.
     */
    public DeferredTask(ViewHandle viewHandle, Function0 action, PopupConfig popupConfig, String str, LayoutDirectionValue layoutDirection) {
        super(0);
        this.caseId = 1;
        this.receiverA = viewHandle;
        this.receiverB = action;
        this.valueC = popupConfig;
        this.valueD = layoutDirection;
    }

    /**
     * Fixes caseId to 5; the scope goes to valueC, the animation owner to valueD and the action to
     * receiverB, which matches the casts in case 5.
     */
    public DeferredTask(ExpandableState expandableState, ProfileStore profileStore, AnimatableValue animationOwner, Function0 action) {
        super(0);
        this.caseId = 5;
        this.receiverA = expandableState;
        this.valueC = profileStore;
        this.valueD = animationOwner;
        this.receiverB = action;
    }
}
