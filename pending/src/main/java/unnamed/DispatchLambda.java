/*
 * Runs one of several small no-argument actions through a single Function0. The constructor stores
 * a target object and a case number, and each invoke call casts the target to the type that case
 * expects before acting on it. Cases read a progress value into a cached field, copy a download
 * into a fresh DownloadInfo, resolve a pointer position, report sheet visibility, force
 * subcomposed children to recompose, flip a toggle, step a WebView back and read an outline state.
 * The caller must pair each caseId with a matching target type, or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.Map;

public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke: values 0 to 11 pick a numbered case, and any other
     * value falls through to the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen branch acts on. Each branch casts it without a check, so its runtime
     * type must match the case.
     */
    public final Object target;

    public DispatchLambda(Object target, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ProgressHolder holder = (ProgressHolder) (this.target);
                ProgressSource source = holder.source;
                // A missing source stores 0 instead of keeping the previous cached value.
                holder.cachedValue = source != null ? ((Number) source.valueState.getValue()).longValue() : 0L;
                return Unit.INSTANCE;
            case 1:
                DownloadWrapper wrapper = (DownloadWrapper) (this.target);
                Download download = wrapper.download;
                // Fails with a null-pointer error when the wrapper has no owner, before any copy
                // is made.
                Intrinsics.checkNotNull(wrapper.owner);
                DownloadInfo downloadInfo = new DownloadInfo();
                // Each call builds a new DownloadInfo, so every caller gets its own object filled
                // from the wrapped download.
                DocumentMapper.copyInto(download, downloadInfo);
                return downloadInfo;
            case 2:
                PointerTracker tracker = (PointerTracker) (this.target);
                // The sentinel value marks an unspecified position.
                if (((PackedOffset) tracker.position.getValue()).packed != 9205357640488583168L) {
                    ParcelableSnapshotMutableState positionState = tracker.position;
                    // The state is read again and the unspecified flag is also checked, so the
                    // resolver only ever sees a specified position. If either check fails, the
                    // method falls through to return null.
                    if (!PackedOffset.isUnspecified(((PackedOffset) positionState.getValue()).packed)) {
                        return tracker.resolver.resolve(((PackedOffset) positionState.getValue()).packed);
                    }
                }
                return null;
            case 3:
                // True for every sheet value except Hidden, so any shown state counts as visible.
                return Boolean.valueOf(((SheetController) (this.target)).state.currentValue.getValue() != SheetVisibility.Hidden);
            case 4:
                return ((DensityScope) (this.target)).dpToPx(125);
            case 5:
                SubcomposeState state = ((SubcomposeHost) (this.target)).state();
                UiNode root = state.root;
                int childCount = ((NodeList) root.children()).items.size;
                // Work happens only when the root's current child count differs from the stored
                // count. An equal count leaves every node state untouched.
                if (state.cachedCount != childCount) {
                    // Every tracked node is flagged for forced recomposition, not only those whose
                    // children changed.
                    for (Map.Entry entry : (Iterable<Map.Entry>) state.nodeStates.entrySet()) {
                        ((NodeState) entry.getValue()).forceRecompose = true;
                    }
                    // No request is made when a remeasure is already pending on the root, which
                    // avoids a duplicate request.
                    if (!root.layoutState.remeasurePending) {
                        UiNode.requestRemeasure(root, false, 7);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                return ((ActionTarget) (this.target)).handler.perform(ActionKind.DEFAULT);
            case 7:
                AttachedNode node = (AttachedNode) (this.target);
                node.pendingCallback = null;
                NodeUpdates.markDirty(node);
                LogUtils.trace(node);
                DelayKt.refresh(node);
                return Boolean.TRUE;
            case 8:
                return ((ValueSource) (this.target)).compute();
            case 9:
                SizePair pair = (SizePair) (this.target);
                return new PackedSize(RoomFlows.pack(pair.first, pair.second));
            case 10:
                ToggleNode toggle = (ToggleNode) (this.target);
                // XOR with true negates the flag, so a checked toggle reports false and an
                // unchecked one reports true.
                toggle.onToggle.invoke(Boolean.valueOf(true ^ toggle.checked));
                return Unit.INSTANCE;
            case 11:
                WebView webView = (WebView) (this.target);
                // A null WebView makes this case a no-op that still returns Unit.
                if (webView != null) {
                    webView.goBack();
                }
                return Unit.INSTANCE;
            // Any caseId outside 0 to 11 lands here and expects a PathOutlineHolder target.
            default:
                return (PathOutline) ((PathOutlineHolder) (this.target)).outlineState.getValue();
        }
    }
}
