/*
 * Coordinates one namespace's downloads across a DownloadStore, a DownloadRunner that runs
 * transfers, and a DataSourceBacking queue controller. enqueue maps each Request to a
 * DownloadInfo, resolves path conflicts in enqueueInfo, then inserts or updates the row and
 * signals the queue through notifyQueueChanged. The delete and retry paths cancel or requeue rows
 * the same way. Store access goes through database.lock, runner calls through runner.lock and
 * queue state through the controller's lock. Once close has run, the closed flag stops
 * notifyQueueChanged from resuming the queue.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public final class DownloadManagerCore implements Closeable {
    /**
     * Volatile so that notifyQueueChanged on another thread sees a close; it is set before
     * teardown begins.
     */
    public volatile boolean closed;
    public final String namespace;
    public final DownloadStore database;
    public final DownloadRunner downloadManager;
    public final DataSourceBacking queueController;
    public final StringProvider logger;
    public final ListenerHub listenerCoordinator;
    public final FileStorage storageResolver;
    public final DownloadListener listener;
    public final QueueSortOrder prioritySort;
    /**
     * Observers registered under sessionId; guarded by synchronizing on the set itself and emptied
     * in close.
     */
    public final LinkedHashSet listenerSet;
    public final int sessionId;

    public DownloadManagerCore(
            String namespace,
            DownloadStore database,
            DownloadRunner downloadManager,
            DataSourceBacking queueController,
            StringProvider logger,
            FetchConfig fetchConfiguration,
            FileServerClient fileServerDownloader,
            ListenerHub listenerCoordinator,
            Handler uiHandler,
            FileStorage storageResolver,
            DownloadListener listener,
            GroupInfoSource groupInfoProvider,
            QueueSortOrder prioritySort) {
        Intrinsics.checkParameterIsNotNull(namespace, "namespace");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(fileServerDownloader, "fileServerDownloader");
        Intrinsics.checkParameterIsNotNull(uiHandler, "uiHandler");
        Intrinsics.checkParameterIsNotNull(storageResolver, "storageResolver");
        Intrinsics.checkParameterIsNotNull(prioritySort, "prioritySort");
        this.namespace = namespace;
        this.database = database;
        this.downloadManager = downloadManager;
        this.queueController = queueController;
        this.logger = logger;
        this.listenerCoordinator = listenerCoordinator;
        this.storageResolver = storageResolver;
        this.listener = listener;
        this.prioritySort = prioritySort;
        // Hash of a random UUID, so instances usually get distinct ids; close uses it to remove
        // only this instance's observers from the shared ListenerHub.
        this.sessionId = UUID.randomUUID().hashCode();
        this.listenerSet = new LinkedHashSet();
    }

    public final boolean hasEntries(boolean defaultEntries) {
        // The count runs only off the main looper's thread; on that thread the else branch throws.
        if (!Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            DownloadStore downloadDatabase = this.database;
            boolean hasEntries;
            synchronized (downloadDatabase.lock) {
                DatabaseHelper helper = (DatabaseHelper) downloadDatabase.delegate;
                // Stays -1 when the query throws, and a null cursor also gives -1, so both read as
                // no entries.
                long count = -1L;

                try {
                    String query;
                    // true counts through queryAll, false through queryPending.
                    if (defaultEntries) {
                        query = helper.queryAll;
                    } else {
                        query = helper.queryPending;
                    }

                    Cursor cursor = helper.db.rawQuery(query);
                    long rows = cursor != null ? (long) cursor.getCount() : -1L;
                    if (cursor != null) {
                        cursor.close();
                    }
                    count = rows;
                } catch (Exception e) {
                    // A failed query counts as no entries.
                }

                // Any positive count means true; a cursor of 3 rows gives true, while 0 rows or -1
                // gives false.
                hasEntries = count > 0L;
            }
            return hasEntries;
        } else {
            throw new UnknownModeException("blocking_call_on_ui_thread");
        }
    }

    /**
     * Collects Pairs of a result and a FetchError, with NONE for success, instead of throwing for
     * a single request.
     */
    public final ArrayList enqueue(List requests) {
        ArrayList enqueuedPairs = new ArrayList();

        for (Request request : (List<Request>) requests) {
            DownloadInfo downloadInfo = new DownloadInfo();

            DocumentMapper.mapRequest(request, downloadInfo);
            downloadInfo.setNamespace(this.namespace);

            try {
                // enqueueInfo may rewrite the file, id, progress and status, and its true result
                // picks an update over an insert below.
                boolean added = this.enqueueInfo(downloadInfo);
                // A COMPLETED info is reported as it is, with no store write; any other status is
                // replaced by QUEUED or ADDED according to getDownloadOnEnqueue.
                if (downloadInfo.getStatus() != DownloadStatus.COMPLETED) {
                    if (request.getDownloadOnEnqueue()) {
                        downloadInfo.setStatus(DownloadStatus.QUEUED);
                    } else {
                        downloadInfo.setStatus(DownloadStatus.ADDED);
                    }

                    if (!added) {
                        DownloadStore database = this.database;
                        Pair enqueuedObj;
                        synchronized (database.lock) {
                            // The insert runs under the store lock; the first value of its result
                            // is logged and becomes the pair's first element.
                            enqueuedObj = ((DatabaseHelper) database.delegate).insert(downloadInfo);
                        }
                        this.logger.debug("Enqueued download " + enqueuedObj.getFirst());
                        enqueuedPairs.add(new Pair(enqueuedObj.getFirst(), FetchError.NONE));
                        // Only new inserts notify per request; updates wait for the single notify
                        // after the loop.
                        this.notifyQueueChanged();
                    } else {
                        this.database.update(downloadInfo);
                        this.logger.debug("Updated download " + downloadInfo);
                        enqueuedPairs.add(new Pair(downloadInfo, FetchError.NONE));
                    }
                } else {
                    enqueuedPairs.add(new Pair(downloadInfo, FetchError.NONE));
                }

                // With DESC sorting and nothing pending in the runner, the queue is stopped,
                // marked paused and the runner shut down; an already shut-down runner throws
                // UnknownModeException, which the catch below records as an error pair.
                if (this.prioritySort == QueueSortOrder.DESC && !this.downloadManager.hasPending()) {
                    // Pause the queue.
                    DataSourceBacking queueController = this.queueController;
                    synchronized (queueController.lock) {
                        queueController.stopQueue();
                        queueController.paused = true;
                        queueController.stopped = false;
                        DownloadRunner runner = queueController.downloadManager;
                        synchronized (runner.lock) {
                            if (runner.isShutdown) {
                                throw new UnknownModeException("DownloadManager is already shutdown.");
                            }
                            runner.shutdown();
                        }
                        queueController.logger.getClass();
                    }
                }
            } catch (Exception e) {
                // Any exception from enqueueInfo onward becomes a pair of the DownloadInfo and an
                // error from LengthConverter.toErrorInfo with the exception attached, and the loop
                // moves on to the next request.
                FetchError errorInfo = LengthConverter.toErrorInfo(e);
                errorInfo.throwable = e;

                enqueuedPairs.add(new Pair(downloadInfo, errorInfo));
            }
        }

        // Runs even for an empty list, so every call triggers a backoff-reset broadcast and a
        // possible resume.
        this.notifyQueueChanged();
        return enqueuedPairs;
    }

    /**
     * Cancels the transfers first, then deletes all rows in one transaction, then removes each
     * file and its cache.
     */
    public final void deleteDownloads(List infoList) {
        this.cancelInfos(infoList);
        DownloadStore database = this.database;
        synchronized (database.lock) {
            DatabaseHelper helper = (DatabaseHelper) database.delegate;
            // Fails on a closed store before any DAO work; assertNotMainThread likewise refuses
            // the main thread.
            helper.throwIfClosed();
            DownloadDaoHandle dao = helper.roomDatabase.requestDao();
            AppRoomDatabase roomDatabase = (DownloadDatabase_Impl) dao.database;
            roomDatabase.assertNotMainThread();
            roomDatabase.beginTransaction();
            // endTransaction in finally also ends the transaction on failure, and without
            // setTransactionSuccessful the deletes are rolled back.
            try {
                ((EntityDeletionAdapter) dao.deletionAdapter).handleMultiple((List) infoList);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }

        for (DownloadInfo info : (List<DownloadInfo>) infoList) {
            // The status is set on the in-memory objects only after the rows are gone; a null file
            // path fails the check below and stops the remaining files.
            info.setStatus(DownloadStatus.DELETED);
            String filePath = info.getFile();

            FileStorage storage = this.storageResolver;
            Intrinsics.checkParameterIsNotNull(filePath, "file");
            AppHelpers.deleteFileOrDocument(storage.context, filePath);
            FetchComponents dispatcher;
            // The dispatcher is read under the store lock; when it is null, only the file is
            // removed and this id's cache is left.
            synchronized (database.lock) {
                dispatcher = ((DatabaseHelper) database.delegate).dispatcher;
            }
            if (dispatcher != null) {
                FileStorage cacheStorage = dispatcher.fetchConfiguration.storageResolver;
                DownloadUtils.checkNotNull(info);
                DownloadUtils.removeCache(info.getId(), (String) cacheStorage.cachePath);
            }
        }
    }

    /** Resolves a file path conflict for the download; returns true when an existing entry is reused. */
    public final boolean enqueueInfo(DownloadInfo downloadInfo) {
        // True only in the ordinal 3 branch when an existing row survives, which tells enqueue to
        // update rather than insert.
        boolean added = false;
        // Cancels any transfer already running under the new info's id before its path is checked.
        this.cancelInfos(CollectionsKt.listOf(downloadInfo));
        String filePath = downloadInfo.getFile();
        DownloadStore database = this.database;
        DownloadInfo existingDownload = database.findByPath(filePath);

        FileStorage storageResolver = this.storageResolver;

        // With no row for this path, a leftover file is deleted unless the policy is
        // INCREMENT_FILE_NAME.
        if (existingDownload == null) {
            if (downloadInfo.getEnqueueAction() != EnqueuePolicy.INCREMENT_FILE_NAME) {
                TypeBuilder.deleteFile(storageResolver, downloadInfo.getFile());
            }
        } else {
            this.cancelInfos(CollectionsKt.listOf(existingDownload));
            // Re-read after cancelling so the status reflects the cancellation; the lookup may now
            // return null.
            existingDownload = database.findByPath(downloadInfo.getFile());

            StringProvider logger = this.logger;

            // A row still DOWNLOADING is set back to QUEUED; a failed update is swallowed and
            // resolution continues.
            if (existingDownload != null && existingDownload.getStatus() == DownloadStatus.DOWNLOADING) {
                existingDownload.setStatus(DownloadStatus.QUEUED);

                try {
                    database.update(existingDownload);
                } catch (Exception e) {
                    e.getMessage();
                    logger.getClass();
                }
            } else if ((existingDownload != null ? existingDownload.getStatus() : null) == DownloadStatus.COMPLETED
                    && downloadInfo.getEnqueueAction() == EnqueuePolicy.UPDATE_ACCORDINGLY
                    && !storageResolver.fileExists(existingDownload.getFile())) {
                // A COMPLETED row whose file is gone, under UPDATE_ACCORDINGLY, is deleted along
                // with its path file and is then treated as absent.
                try {
                    synchronized (database.lock) {
                        ((DatabaseHelper) database.delegate).delete(existingDownload);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    logger.getClass();
                }

                if (downloadInfo.getEnqueueAction() != EnqueuePolicy.INCREMENT_FILE_NAME) {
                    TypeBuilder.deleteFile(storageResolver, downloadInfo.getFile());
                }

                existingDownload = null;
            }
        }

        // Branches on the enqueue policy's ordinal; any ordinal other than 0 to 3 throws.
        switch (downloadInfo.getEnqueueAction().ordinal()) {
            // Ordinal 0 removes both the existing entry and the new info through deleteDownloads,
            // and returns false.
            case 0:
                if (existingDownload != null) {
                    this.deleteDownloads(CollectionsKt.listOf(existingDownload));
                }

                this.deleteDownloads(CollectionsKt.listOf(downloadInfo));
                return false;
            case 1: {
                String file = downloadInfo.getFile();
                Intrinsics.checkParameterIsNotNull(file, "file");
                // Ordinal 1 moves to a path from resolvePathForWrite and derives the id from it
                // and the URL, wrapping on int overflow; file hash 10 and URL hash 2 give 10 + 2 *
                // 31 = 72.
                downloadInfo.setFile(AppHelpers.resolvePathForWrite(storageResolver.context, file, true));
                String url = downloadInfo.getUrl();
                String resolvedFile = downloadInfo.getFile();
                Intrinsics.checkParameterIsNotNull(url, "url");
                Intrinsics.checkParameterIsNotNull(resolvedFile, "file");
                downloadInfo.setId(resolvedFile.hashCode() + url.hashCode() * 31);
                break;
            }
            case 2:
                if (existingDownload != null) {
                    // Ordinal 2 rejects any surviving row with the same path.
                    throw new UnknownModeException("request_with_file_path_already_exist");
                }
                break;
            case 3:
                if (existingDownload != null) {
                    // Ordinal 3 carries the existing row's progress, total, error and status over
                    // to the new info.
                    downloadInfo.setDownloaded(existingDownload.getDownloaded());
                    downloadInfo.setTotal(existingDownload.getTotal());
                    downloadInfo.setError(existingDownload.getError());
                    downloadInfo.setStatus(existingDownload.getStatus());
                    DownloadStatus status = downloadInfo.getStatus();
                    DownloadStatus completed = DownloadStatus.COMPLETED;

                    // Anything not COMPLETED is requeued with its error cleared.
                    if (status != completed) {
                        downloadInfo.setStatus(DownloadStatus.QUEUED);
                        downloadInfo.setError(DownloadDefaults.NO_ERROR);
                    }

                    // A COMPLETED row whose file is missing restarts from zero: downloaded 0,
                    // total -1, QUEUED, no error.
                    if (downloadInfo.getStatus() == completed && !storageResolver.fileExists(downloadInfo.getFile())) {
                        TypeBuilder.deleteFile(storageResolver, downloadInfo.getFile());
                        downloadInfo.setDownloaded(0L);
                        downloadInfo.setTotal(-1L);
                        downloadInfo.setStatus(DownloadStatus.QUEUED);
                        downloadInfo.setError(DownloadDefaults.NO_ERROR);
                    }

                    added = true;
                }
                break;
            default:
                throw new UnknownModeException(6);
        }

        return added;
    }

    /**
     * Cancels each id under the runner lock; an empty list does nothing.
     */
    public final void cancelInfos(List infoList) {
        for (DownloadInfo info : (List<DownloadInfo>) infoList) {
            DownloadRunner runner = this.downloadManager;
            int downloadId = info.getId();
            synchronized (runner.lock) {
                runner.cancel(downloadId);
            }
        }
    }

    public final void notifyQueueChanged() {
        DataSourceBacking queueController = this.queueController;
        // Broadcasts a backoff-reset Intent tagged with the controller's namespace, under the
        // controller lock.
        synchronized (queueController.lock) {
            Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
            intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", queueController.namespace);
            queueController.context.sendBroadcast(intent);
        }

        // A stopped queue is resumed unless this core is closed; the flags are read outside the
        // controller lock.
        if (this.queueController.stopped && !this.closed) {
            this.queueController.resumeQueue();
        }

        // A paused queue, such as the one enqueue pauses under DESC sorting, is unpaused: the
        // pending run is cleared, both flags go false, then processNext runs.
        if (this.queueController.paused && !this.closed) {
            // Resume the paused queue.
            DataSourceBacking controller = this.queueController;
            synchronized (controller.lock) {
                controller.clearPendingRun();
                controller.paused = false;
                controller.stopped = false;
                controller.processNext();
                controller.logger.getClass();
            }
        }
    }

    @Override
    public final void close() {
        // A second call returns here; closed is set first so that notifyQueueChanged stops
        // resuming the queue.
        if (this.closed) {
            return;
        }
        this.closed = true;

        synchronized (this.listenerSet) {
            // Each observer is removed from the shared hub under this instance's sessionId before
            // the set is cleared.
            for (DownloadObserver observer : (LinkedHashSet<DownloadObserver>) this.listenerSet) {
                this.listenerCoordinator.removeListener(this.sessionId, observer);
            }

            this.listenerSet.clear();
        }

        DownloadListener fetchListener = this.listener;
        ListenerHub coordinator = this.listenerCoordinator;
        synchronized (coordinator.lock) {
            coordinator.fetchListeners.remove(fetchListener);
        }

        ListenerHub coordinator1 = this.listenerCoordinator;
        DownloadListener fetchListener1 = this.listener;
        synchronized (coordinator1.lock) {
            // After the listener is removed, a TaskDispatcher carrying this hub and listener is
            // posted to the hub's handler, so it runs later rather than inline.
            coordinator1.handler.post(new TaskDispatcher(27, coordinator1, fetchListener1));
        }

        DataSourceBacking queueController = this.queueController;
        // Puts the controller into the stopped, unpaused state and shuts the runner down; if the
        // runner was already shut down, UnknownModeException escapes close and the steps after it
        // do not run.
        synchronized (queueController.lock) {
            queueController.stopQueue();
            queueController.paused = false;
            queueController.stopped = true;
            DownloadRunner runner = queueController.downloadManager;
            synchronized (runner.lock) {
                if (runner.isShutdown) {
                    throw new UnknownModeException("DownloadManager is already shutdown.");
                }
                runner.shutdown();
            }

            queueController.logger.getClass();
        }

        // Closes the controller and the runner, then releases this namespace from
        // FetchInstanceRegistry.
        this.queueController.close();
        this.downloadManager.close();
        Object registryLock = FetchInstanceRegistry.lock;
        FetchInstanceRegistry.release(this.namespace);
    }

    /**
     * Requeues only downloads that isFailedRetriable accepts and clears their error; the others
     * are left unchanged, and the returned list holds just the requeued ones.
     */
    public final ArrayList retryFailed(List requestIds) {
        DownloadStore database = this.database;
        ArrayList downloads = CollectionConverters.toArrayList(database.findAll(requestIds));
        ArrayList retried = new ArrayList();

        for (DownloadInfo downloadInfo : (ArrayList<DownloadInfo>) downloads) {
            if (DownloadUtils.isFailedRetriable(downloadInfo)) {
                downloadInfo.setStatus(DownloadStatus.QUEUED);
                downloadInfo.setError(DownloadDefaults.NO_ERROR);
                retried.add(downloadInfo);
            }
        }

        // Saves and notifies even when nothing was requeued.
        database.updateAll(retried);
        this.notifyQueueChanged();
        return retried;
    }

    /**
     * Unlike retryFailed, this skips ids the runner reports as active, uses isRetriable and keeps
     * the stored error.
     */
    public final ArrayList retryDownloads(List requestIds) {
        DownloadStore database = this.database;
        ArrayList downloads = CollectionConverters.toArrayList(database.findAll(requestIds));
        ArrayList retried = new ArrayList();

        for (DownloadInfo downloadInfo : (ArrayList<DownloadInfo>) downloads) {
            int id = downloadInfo.getId();
            if (!this.downloadManager.isActive(id) && DownloadUtils.isRetriable(downloadInfo)) {
                downloadInfo.setStatus(DownloadStatus.QUEUED);
                retried.add(downloadInfo);
            }
        }

        database.updateAll(retried);
        this.notifyQueueChanged();
        return retried;
    }
}
