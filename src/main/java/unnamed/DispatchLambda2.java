/*
 * A zero-argument Kotlin function whose invoke runs one of several unrelated actions, chosen by
 * the integer in Fetch. The three untyped captured fields are that action's inputs. The casts in
 * each case fix what instance, asArray and listener must hold, and a mismatch fails with
 * ClassCastException only when invoke runs. The actions cover content layout, bring-into-view
 * geometry and request draining, batch download operations, child placement bookkeeping,
 * bottom-sheet hide and expand, and opening a link.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class DispatchLambda2 extends Lambda implements Function0 {
   /**
    * Selects the action: 0 to 12 pick a case, and any other value falls through to the
    * link-opening default.
    */
   public final int Fetch;
   public final Object instance;
   public final Object asArray;
   public final Object listener;

   /**
    * The caller must pass objects whose types match the casts used by the case that variant
    * selects. Note that the roles of instance and asArray swap between some download cases.
    */
   public DispatchLambda2(Object instance, Object asArray, Object listener, int variant) {
      super(0);
      this.Fetch = variant;
      this.instance = instance;
      this.asArray = asArray;
      this.listener = listener;
   }

   /**
    * Fixes variant 1, so node, child and localRect land in the fields that case casts them from.
    */
   public DispatchLambda2(ScrollableNode node, NodeCoordinator child, Function0 localRect) {
      super(0);
      this.Fetch = 1;
      this.instance = node;
      this.asArray = child;
      this.listener = localRect;
   }

   @Override
   public final Object invoke() {
      switch(this.Fetch) {
      case 0: {
         ContentLayouter layouter = ((ContentHost) this.asArray).layouter;
         MeasureContext context = (MeasureContext) this.listener;
         // Case 0 lays out the content using the measure scope's constraints and layout direction,
         // then stores the result in the holder for the caller to read.
         LayoutResult result = layouter.layout(context.scope.getConstraints(), context.getLayoutDirection(), context);
         ((ResultHolder) this.instance).value = result;
         return Unit.INSTANCE;
      }
      case 1: {
         NodeCoordinator child = (NodeCoordinator) this.asArray;
         ScrollableNode node = (ScrollableNode) this.instance;
         // Bounds of the child inside the node. When they are null, the case returns null instead
         // of a moved rectangle.
         LayoutRect bounds = ScrollableNode.boundsInNode(node, child, (Function0) this.listener);
         LayoutRect moved;
         if (bounds != null) {
            ScrollRequester requester = node.requester;
            // A zero packed size means the requester has no placed size yet, so no offset can be
            // computed from it.
            if (GeometryUtils.areEqual(requester.size, 0L)) {
               throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
            }

            // XOR with the sign bits negates both packed offset components.
            moved = bounds.translate(requester.computeOffset(bounds, requester.size) ^ 0x8000000080000000L);
         } else {
            moved = null;
         }

         return moved;
      }
      case 2: {
         ScrollRequester requester = (ScrollRequester) this.instance;
         // Case 2 drains requests from the tail of the queue. Each request whose bounds are null
         // or already visible is removed and its continuation resumed. The loop stops at the first
         // request that is still not visible, leaving it and the ones before it queued.
         RequestQueue queue = requester.requests;

         while (queue.vector.isNotEmpty()) {
            NodeVector vector = queue.vector;
            if (vector.isEmpty()) {
               throw new NoSuchElementException("MutableVector is empty.");
            }

            LayoutRect bounds = (LayoutRect) ((BringRequest) vector.content[vector.size - 1]).boundsProvider.invoke();
            if (bounds != null && !requester.isVisible(bounds, requester.size)) {
               break;
            }

            ((BringRequest) vector.removeAt(vector.size - 1)).continuation.resumeWith(Unit.INSTANCE);
         }

         // Focus tracking is switched off once the focused bounds are visible. The scroll delta is
         // then computed from the updated state and stored for the caller.
         if (requester.trackingFocus) {
            LayoutRect focused = requester.focusedBounds();
            if (focused != null && requester.isVisible(focused, requester.size)) {
               requester.trackingFocus = false;
            }
         }

         float delta = ScrollRequester.scrollDelta(requester, (RequestContentLayout) this.listener);
         ((FloatHolder) this.asArray).value = delta;
         return Unit.INSTANCE;
      }
      case 3: {
         // Cases 3 and 4 run the action to get the affected downloads and report each one to the
         // coordinator listener as cancelled or deleted. They then post a task with code 15 or 16
         // that hands the same list to the callback on the UI handler.
         FetchCore core = (FetchCore) this.asArray;

         try {
            List downloads = (List) ((DownloadFetchAction) this.instance).invoke();
            for (Download download : (List<Download>) downloads) {
               core.logger.debug("Cancelled download " + download);
               core.coordinator.listener.onCancelled(download);
            }

            Handler handler = core.uiHandler;
            handler.post(new TaskDispatcher(15, (FetchCallback) this.listener, downloads));
         } catch (Exception e) {
            core.logger.error("Fetch with namespace " + core.namespace + " error", e);
            FetchError.fromMessage(e.getMessage()).throwable = e;
         }

         return Unit.INSTANCE;
      }
      case 4: {
         FetchCore core = (FetchCore) this.asArray;

         try {
            List downloads = (List) ((DownloadFetchAction) this.instance).invoke();
            for (Download download : (List<Download>) downloads) {
               core.logger.debug("Deleted download " + download);
               core.coordinator.listener.onDeleted(download);
            }

            Handler handler = core.uiHandler;
            handler.post(new TaskDispatcher(16, (FetchCallback) this.listener, downloads));
         } catch (Exception e) {
            core.logger.error("Fetch with namespace " + core.namespace + " error", e);
            FetchError.fromMessage(e.getMessage()).throwable = e;
         }

         return Unit.INSTANCE;
      }
      case 5: {
         // Case 5 has no try block, so a failure in the database lookup propagates to whoever
         // calls invoke. The downloads found for the ids are posted with code 18 to the listener.
         FetchCore core = (FetchCore) this.instance;
         DownloadManagerCore manager = core.manager;
         List ids = (List) this.asArray;
         ArrayList downloads = CollectionsKtSorter.toArrayList(manager.database.getByIds(ids));
         TaskDispatcher task = new TaskDispatcher(18, (DownloadListener) this.listener, downloads);
         core.uiHandler.post(task);
         return Unit.INSTANCE;
      }
      case 6: {
         FetchCore core = (FetchCore) this.asArray;

         try {
            List ids = (List) this.instance;
            DownloadManagerCore manager = core.manager;
            ArrayList infos = CollectionsKtSorter.toArrayList(manager.database.getByIds(ids));
            // Case 6 cancels active work for all the ids first. Only pausable infos are then set
            // to PAUSED. For example, three ids where one is not pausable yield a list of two.
            manager.cancelInfos(infos);
            ArrayList paused = new ArrayList<>();
            for (DownloadInfo info : (ArrayList<DownloadInfo>) infos) {
               if (DownloadStatusUtil.isPausable(info)) {
                  info.setStatus(DownloadStatus.PAUSED);
                  paused.add(info);
               }
            }

            // The paused subset is written to the database in one update before listeners are
            // notified. That same subset is what the callback receives with code 19.
            manager.database.update(paused);
            for (Download download : (ArrayList<Download>) paused) {
               core.logger.debug("Paused download " + download);
               core.coordinator.listener.onPaused(download);
            }

            Handler handler = core.uiHandler;
            handler.post(new TaskDispatcher(19, (FetchCallback) this.listener, paused));
         } catch (Exception e) {
            core.logger.error("Fetch with namespace " + core.namespace + " error", e);
            FetchError.fromMessage(e.getMessage()).throwable = e;
         }

         return Unit.INSTANCE;
      }
      case 7: {
         FetchCore core = (FetchCore) this.asArray;

         try {
            List ids = (List) this.instance;
            // Case 7 reports each retried download as queued, without the flag, and then as
            // resumed, in that order. The list is posted with code 20.
            ArrayList downloads = core.manager.retryDownloads(ids);
            for (Download download : (ArrayList<Download>) downloads) {
               FetchLogger logger = core.logger;
               DownloadEventListener eventListener = core.coordinator.listener;
               logger.debug("Queued download " + download);
               eventListener.onQueued(download, false);
               core.logger.debug("Resumed download " + download);
               eventListener.onResumed(download);
            }

            Handler handler = core.uiHandler;
            handler.post(new TaskDispatcher(20, (FetchCallback) this.listener, downloads));
         } catch (Exception e) {
            core.logger.error("Fetch with namespace " + core.namespace + " error", e);
            FetchError.fromMessage(e.getMessage()).throwable = e;
         }

         return Unit.INSTANCE;
      }
      case 8: {
         FetchCore core = (FetchCore) this.instance;

         try {
            // Case 8 reads the core from instance and the ids from asArray. Each returned download
            // is reported only as queued, and the list is posted with code 21.
            ArrayList downloads = core.manager.retryFailed((List) this.asArray);
            for (Download download : (ArrayList<Download>) downloads) {
               core.logger.debug("Queued " + download + " for download");
               core.coordinator.listener.onQueued(download, false);
            }

            Handler handler = core.uiHandler;
            handler.post(new TaskDispatcher(21, (FetchCallback) this.listener, downloads));
         } catch (Exception e) {
            core.logger.error("Fetch with namespace " + core.namespace + " error", e);
            FetchError.fromMessage(e.getMessage()).throwable = e;
         }

         return Unit.INSTANCE;
      }
      case 9: {
         NodeState state = (NodeState) this.instance;
         FlowState layoutState = state.layoutState;
         // Case 9 wraps child placement in bookkeeping. The first pass saves each child's
         // placeOrder as previousPlaceOrder and resets placeOrder to Integer.MAX_VALUE. It also
         // moves usage 2 to 3. The second pass clears each tracker's current flag.
         layoutState.pendingCount = 0;
         NodeVector firstPass = layoutState.node.children();
         int firstSize = firstPass.size;
         if (firstSize > 0) {
            Object[] content = firstPass.content;
            int index = 0;
            do {
               NodeState child = ((TreeNode) content[index]).layoutDelegate.state;
               Checks.checkNotNull(child);
               child.previousPlaceOrder = child.placeOrder;
               child.placeOrder = Integer.MAX_VALUE;
               if (child.usage == 2) {
                  child.usage = 3;
               }
            } while (++index < firstSize);
         }

         FlowState currentLayoutState = state.layoutState;
         NodeVector secondPass = currentLayoutState.node.children();
         int secondSize = secondPass.size;
         if (secondSize > 0) {
            Object[] content = secondPass.content;
            int index = 0;
            do {
               NodeState child = ((TreeNode) content[index]).layoutDelegate.state;
               Checks.checkNotNull(child);
               child.tracker.current = false;
            } while (++index < secondSize);
         }

         LookaheadState lookahead = state.outerCoordinator().lookahead;
         FlowState owner = (FlowState) this.listener;
         // Before placement, the outer lookahead's placing flag is copied to every child
         // lookahead. The flags are reset to false afterwards.
         if (lookahead != null) {
            boolean placing = lookahead.placing;
            ListHolder list = (ListHolder) owner.node.childrenList();
            int count = list.vector.size;
            for (int i = 0; i < count; i++) {
               LookaheadState childLookahead = ((NodeCoordinator) ((TreeNode) list.get(i)).nodes.outerCoordinator).getLookahead();
               if (childLookahead != null) {
                  childLookahead.placing = placing;
               }
            }
         }

         ((PlacementHost) this.asArray).measureResult().placeChildren();
         if (state.outerCoordinator().lookahead != null) {
            ListHolder list = (ListHolder) owner.node.childrenList();
            int count = list.vector.size;
            for (int i = 0; i < count; i++) {
               LookaheadState childLookahead = ((NodeCoordinator) ((TreeNode) list.get(i)).nodes.outerCoordinator).getLookahead();
               if (childLookahead != null) {
                  childLookahead.placing = false;
               }
            }
         }

         TreeNode node = currentLayoutState.node;
         NodeVector thirdPass = node.children();
         int thirdSize = thirdPass.size;
         if (thirdSize > 0) {
            Object[] content = thirdPass.content;
            int index = 0;
            do {
               NodeState child = ((TreeNode) content[index]).layoutDelegate.state;
               Checks.checkNotNull(child);
               int previous = child.previousPlaceOrder;
               int current = child.placeOrder;
               // Children that were not placed again in this pass are marked as not placed.
               if (previous != current && current == Integer.MAX_VALUE) {
                  child.markNotPlaced();
               }
            } while (++index < thirdSize);
         }

         NodeVector fourthPass = node.children();
         int fourthSize = fourthPass.size;
         if (fourthSize > 0) {
            Object[] content = fourthPass.content;
            int index = 0;
            do {
               NodeState child = ((TreeNode) content[index]).layoutDelegate.state;
               Checks.checkNotNull(child);
               Tracker tracker = child.tracker;
               // Copies current into previous on every child, so the next pass can compare against
               // this one.
               tracker.previous = tracker.current;
            } while (++index < fourthSize);
         }

         return Unit.INSTANCE;
      }
      case 10:
         // Case 10 builds an OrientedAnimation from the current values of two mutable holders and
         // the int supplied by the listener function.
         return new OrientedAnimation((Function3) ((MutableValue) this.instance).getValue(), (Function1) ((MutableValue) this.asArray).getValue(),
               ((Number) ((Function0) this.listener).invoke()).intValue());
      case 11: {
         ExpandableState sheetState = (ExpandableState) this.instance;
         // Case 11 hides the sheet only if it confirms a change to Hidden. The launched job gets a
         // completion handler that receives the listener callback.
         if ((Boolean) sheetState.sheet.confirmChange.invoke(ExpandedState.Hidden)) {
            HideTask task = new HideTask(sheetState, null);
            CoroutineLauncher.launch((CoroutineScope) this.asArray, null, null, task, 3).onCompletion(new HideCompletion(sheetState, (Function0) this.listener, 0));
         }

         return Unit.INSTANCE;
      }
      case 12:
         // Case 12 launches the expand task only when the sheet confirms Expanded, yet it returns
         // TRUE either way.
         if ((Boolean) ((ExpandableState) this.instance).sheet.confirmChange.invoke(ExpandedState.Expanded)) {
            ExpandTask task = new ExpandTask((ExpandableState) this.listener, null);
            CoroutineLauncher.launch((CoroutineScope) this.asArray, null, null, task, 3);
         }

         return Boolean.TRUE;
      default: {
         LinkTarget target = (LinkTarget) ((ValueBox) this.asArray).value;
         UriLauncher launcher = (UriLauncher) this.listener;
         Unit unit = Unit.INSTANCE;
         // Only UrlLink targets do anything; every other target returns Unit untouched. A creator
         // handler, when present, takes the URL instead of an intent.
         if (target instanceof UrlLink) {
            CreatorLinkHandler handler = ((UrlLink) target).handler;
            Unit handled;
            if (handler != null) {
               handler.goToCreator.invoke(((UrlLink) target).url);
               handled = unit;
            } else {
               handled = null;
            }

            if (handled == null) {
               try {
                  String url = ((UrlLink) target).url;

                  try {
                     launcher.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                  } catch (ActivityNotFoundException e) {
                     // A missing activity is rethrown as IllegalArgumentException, and the outer
                     // catch then discards it, so the call still returns Unit.
                     throw new IllegalArgumentException(StringTemplates.concat('.', "Can't open ", url), e);
                  }
               } catch (IllegalArgumentException e) {
                  // A link that no activity can open is ignored.
               }
            }
         }

         return unit;
      }
      }
   }
}
