/*
 * Runnable that packs one of many deferred actions into an int kind and two untyped operands, so a
 * single class can be posted to handlers and executors. run switches on kind, casts first and
 * second to the types that branch expects, and performs the action on whatever thread runs it.
 * Several branches post further TaskDispatcher instances (kinds 11 and 12) or other runnables to a
 * Handler, so work hops between threads in steps. The caller must pair each kind with matching
 * operand types, since a mismatch only fails as a ClassCastException inside run.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.LongSparseArray;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have dedicated cases, and any other value,
     * negative included, falls to the default branch.
     */
    public final int kind;
    /**
     * Operands whose types depend on kind; they are only cast inside run, so the constructor
     * accepts anything.
     */
    public final Object first, second;
    public TaskDispatcher(int n, Object a, Object b) { kind = n; first = a; second = b; }
    @Override
    public void run() {
        switch (kind) {
            // Kinds 0 to 4 only forward both operands, cast, to a static helper.
            case 0: ActivityScope.a((androidx.fragment.app.p) first, (Runnable) second); break;
            case 1: ActivityScope.b((Activity) first, (Runnable) second); break;
            case 2: LongSparseUpdater.apply((SparseTarget) first, (LongSparseArray) second); break;
            case 3: AppStartTrace.a((AppStartTrace) first, (TraceMetric.Builder) second); break;
            case 4: AsyncQueue.e((AsyncQueue) first, (AsyncQueue.TimerId) second); break;
            case 5: {
                EventRouter r = (EventRouter) first;
                Monitor m = (Monitor) second;
                // getClass() here only forces a NullPointerException when the router is null,
                // before any work.
                r.getClass();
                // The empty block acquires and releases m's monitor, so this waits until any other
                // thread holding it lets go; nothing is done under the lock.
                synchronized (m) { }
                Channel ch = r.channel;
                int flags = MediaUtil.flags;
                EventQueue eq = ch.core.queue;
                // Posts a PostTask into the channel's event queue, wrapped with the PeriodId
                // currently held in the queue's holder.
                eq.post(eq.wrap((PeriodId) eq.holder.value), 1013, new PostTask(26));
                break;
            }
            case 6: {
                ArchiveSource s = (ArchiveSource) second;
                EventRouter next = ((RouterOwner) ((HostWrapper) first).host).eventRouter;
                Handler h = next.handler;
                // With no handler the dispatch is silently dropped.
                if (h != null) h.post(new DispatchTask(next, s, 2));
                break;
            }
            case 7: {
                Download download = (Download) first;
                DownloadRunner r = (DownloadRunner) second;
                // Renaming the thread is best-effort; any failure is swallowed so it cannot stop
                // the download.
                try { Thread.currentThread().setName(download.C() + "-" + download.getId()); } catch (Exception e) { }
                try {
                    // Local URLs get the fallback downloader, all others the default one.
                    DownloadTask remote = LogUtils.isLocalUrl(download.getUrl())
                            ? r.createTask(download, r.fallbackDownloader)
                            : r.createTask(download, r.defaultDownloader);
                    boolean start = false;
                    synchronized (r.lock) {
                        // The task is registered and started only when the id is already in
                        // activeTasks; otherwise start stays false and the task never runs, though
                        // the cleanup below still happens.
                        if (r.activeTasks.containsKey(download.getId())) {
                            TaskListener listener = new TaskListener(r.callback, r.config.scheduler, r.attempt);
                            remote.addListener(listener);
                            // Replaces the existing entry for this id with the new task.
                            r.activeTasks.put(download.getId(), remote);
                            TaskRegistry registry = r.taskRegistry;
                            int id = download.getId();
                            // The registry lock is taken while r.lock is held, so any path taking
                            // both should take r.lock first.
                            synchronized (registry.lock) {
                                ((LinkedHashMap) registry.tasks).put(id, remote);
                            }
                            r.logger.debug("DownloadManager starting download " + download);
                            start = true;
                        }
                    }
                    // The task runs outside the lock.
                    if (start) {
                        remote.run();
                    }
                    r.finish(download);
                } catch (Exception e) {
                    // Failures from creating or running the task are logged, not rethrown, leaving
                    // the finally block as the cleanup.
                    r.logger.error("DownloadManager failed to start download " + download, e);
                } finally {
                    // Runs on success and failure alike: finishes the download, releases the
                    // releaser and broadcasts QUEUE_BACKOFF_RESET with the namespace.
                    r.finish(download);
                    r.releaser.release();
                    Intent bc = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                    // setPackage confines the broadcast to receivers in this app's own package.
                    bc.setPackage(r.context.getPackageName());
                    bc.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", r.namespace);
                    r.context.sendBroadcast(bc);
                }
                break;
            }
            case 8: {
                // Applies a pending playback info update.
                PlaybackHolder eph = (PlaybackHolder) first;
                UpdateMessage pi = (UpdateMessage) second;
                // Each message carries a delta; its state is applied only once the pending count
                // is back to exactly zero, so several queued messages merge into one update.
                eph.pendingCount -= pi.delta;
                if (pi.hasPositionChange) {
                    // A later message overwrites an earlier position; only the last one is kept
                    // until applied.
                    eph.pendingPosition = pi.newPosition;
                    eph.hasPendingPosition = true;
                }
                if (pi.hasDiscontinuity) {
                    eph.pendingDiscontinuity = pi.discontinuityPosition;
                }
                if (eph.pendingCount == 0) {
                    MediaTimeline timeline = pi.info.timeline;
                    // Going from a non-empty to an empty timeline resets the current window to
                    // index -1 at position 0.
                    if (!eph.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        eph.currentWindowIndex = -1;
                        eph.currentWindowPosition = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        final List windowTimelines =
                                Arrays.asList(((ArrayTimeline) timeline).windows);
                        // The new timeline must have one window per media source holder;
                        // checkState fails otherwise, before any holder is changed.
                        StateChecks.checkState(windowTimelines.size() == eph.mediaPeriodHolders.size());
                        for (int i = 0; i < windowTimelines.size(); i++) {
                            ((MediaSourceHolder) eph.mediaPeriodHolders.get(i)).timeline = (MediaTimeline) windowTimelines.get(i);
                        }
                    }
                    // -9223372036854775807 (Long.MIN_VALUE + 1) stays as the value when no seek
                    // adjustment applies.
                    long positionAdjustingSeekToUs = -9223372036854775807L;
                    boolean seekPositionAdjusted = false;
                    if (eph.hasPendingPosition) {
                        // The seek counts as adjusted when either the period or the content
                        // position differs from the current playback info.
                        seekPositionAdjusted = !pi.info.periodId.equals(eph.playbackInfo.periodId)
                                || pi.info.position != eph.playbackInfo.contentPosition;
                        if (seekPositionAdjusted) {
                            if (!timeline.isEmpty() && !pi.info.periodId.isAd()) {
                                TimelinePeriod period = eph.period;
                                timeline.getPeriodByUid(pi.info.periodId.uid, period);
                                // Converts a period position to a window position: position
                                // 5,000,000 with positionInWindowUs 1,000,000 gives 6,000,000. Ad
                                // periods and empty timelines use the raw position.
                                positionAdjustingSeekToUs =
                                        pi.info.position + period.positionInWindowUs;
                            } else {
                                positionAdjustingSeekToUs = pi.info.position;
                            }
                        }
                    }
                    // Cleared before updatePlayback so the next batch starts with no pending
                    // position.
                    eph.hasPendingPosition = false;
                    eph.updatePlayback(
                            pi.info,
                            1,
                            eph.pendingDiscontinuity,
                            seekPositionAdjusted,
                            eph.pendingPosition,
                            positionAdjustingSeekToUs,
                            -1);
                }
                break;
            }
            case 9: {
                PendingMessage message = (PendingMessage) second;
                PlayerHost localHost = (PlayerHost) first;
                // Throws NullPointerException early when the host is null.
                localHost.getClass();
                try {
                    // Waits for and releases the message's monitor before delivery; nothing runs
                    // under it.
                    synchronized (message) { }
                    try {
                        message.target.handleMessage(message.messageType, message.payload);
                    } finally {
                        // Inside finally, so the message is marked processed even when the handler
                        // throws.
                        message.markAsProcessed(true);
                    }
                } catch (PlayerErrorException e) {
                    // Only PlayerErrorException is logged and rethrown wrapped; other exceptions
                    // propagate unchanged.
                    DocumentMapper.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            }
            case 10: ExponentialBackoff.a((ExponentialBackoff) first, (Runnable) second); break;
            // Kinds 11 and 12 deliver the second or the first element of the pair; case 13 posts
            // them.
            case 11: ((ResultCallback) first).onResult(((Pair) second).getSecond()); break;
            case 12: ((ResultCallback) first).onResult(((Pair) second).getFirst()); break;
            case 13: {
                ArrayList downloads = (ArrayList) second;
                CursorMapper pi = (CursorMapper) first;
                ArrayList result =
                        new ArrayList(IterableSizes.collectionSizeOrDefault(downloads, 10));
                for (Object value : downloads) {
                    Pair entry = (Pair) value;
                    result.add(new Pair(
                            ((Download) entry.getFirst()).v0(),
                            entry.getSecond()));
                }
                pi.getClass();
                List downloadInfoList = result;
                FetchCore o = (FetchCore) pi.fetchCore;
                // These throw when the core or the mapped list is null.
                Intrinsics.checkParameterIsNotNull(o, "this$0");
                Intrinsics.checkParameterIsNotNull(downloadInfoList, "result");
                if (!downloadInfoList.isEmpty()) {
                    // Only the first entry decides the outcome; later entries are ignored.
                    Pair entry = (Pair) CollectionsKt.first(downloadInfoList);
                    // An error other than NONE goes to listener with the error; NONE goes to
                    // fallbackListener with the key.
                    if (entry.getSecond() != FetchError.NONE) {
                        Handler handler = o.uiHandler;
                        handler.post(new TaskDispatcher(11, (ResultCallback) pi.listener, entry));
                        break;
                    } else {
                        Handler handler = o.uiHandler;
                        handler.post(new TaskDispatcher(12, (ResultCallback) pi.fallbackListener, entry));
                        break;
                    }
                } else {
                    Handler handler = o.uiHandler;
                    // An empty input posts a ResultRunnable with code 9 to the listener instead.
                    handler.post(new ResultRunnable((ResultCallback) pi.listener, 9));
                    break;
                }
            }

            case 14: ((ResultCallback) first).onResult((FetchError) second); break;
            case 15: {
                List downloads = (List) second;
                // Throws when the list is null; a null observer is skipped silently, and kind 16
                // behaves identically.
                Intrinsics.checkParameterIsNotNull(downloads, "$downloads");
                Observer observer = (Observer) first;
                if (observer != null) observer.notifyResult(downloads);
                break;
            }
            case 16: {
                List downloads = (List) second;
                Intrinsics.checkParameterIsNotNull(downloads, "$downloads");
                Observer observer = (Observer) first;
                if (observer != null) observer.notifyResult(downloads);
                break;
            }
            // Resumes the callback's continuation with the DownloadInfo.
            case 17: ((ResultCallback) this.first).continuation.resumeWith((DownloadInfo) second); break;
            case 18: ((ResultCallback) first).onResult((ArrayList) second); break;
            case 19: {
                Object value = second;
                Observer observer = (Observer) first;
                // Kinds 19 to 21 notify the observer, when present, with second unchanged.
                if (observer != null) observer.notifyResult(value);
                break;
            }
            case 20: {
                Object value = second;
                Observer observer = (Observer) first;
                if (observer != null) observer.notifyResult(value);
                break;
            }
            case 21: {
                ArrayList value = (ArrayList) second;
                Observer observer = (Observer) first;
                if (observer != null) observer.notifyResult(value);
                break;
            }
            case 22: {
                TaskCompletionSource error = (TaskCompletionSource) second;
                FirebaseFirestore.a((FirebaseFirestore) first, error);
                break;
            }
            case 23: {
                TaskCompletionSource error = (TaskCompletionSource) second;
                FirestoreClient.s((FirestoreClient) first, error);
                break;
            }
            case 24: {
                User user = (User) second;
                FirestoreClient.u((FirestoreClient) first, user);
                break;
            }
            case 25: {
                FirestoreClient client = (FirestoreClient) first;
                FirestoreClient.q((List) second, client);
                break;
            }
            case 26: {
                TaskCompletionSource error = (TaskCompletionSource) second;
                ImageDownload.a((ImageDownload) first, error);
                break;
            }
            case 27:
                // Kind 27 releases the notification manager under the owner's lock.
                releaseNotificationManager();
                break;
            case 28: {
                LoadBundleTask task = (LoadBundleTask) first;
                OnProgressListener listener = (OnProgressListener) second;
                LoadBundleTask.a(task, listener);
                break;
            }
            // Every kind without its own case lands here, so a bad kind fails as a cast error.
            default: LocalStore.h((LocalStore) first, (BundleMetadata) second);
        }
    }

    private final void releaseNotificationManager() {
        NotificationOwner owner = (NotificationOwner) this.first;
        DownloadNotificationManager fetchNotificationManager = (DownloadNotificationManager) this.second;
        Intrinsics.checkParameterIsNotNull(owner, "this$0");
        Intrinsics.checkParameterIsNotNull(fetchNotificationManager, "$fetchNotificationManager");
        // The owner's lock serializes this release with other code synchronized on the same
        // object.
        synchronized (owner.lock) {
            fetchNotificationManager.release();
        }
    }
}
