/*
 * Keeps one shared set of download components for each namespace and counts their users. acquire
 * holds one global lock and looks up the configuration's namespace. It then either wraps the
 * stored parts in a new FetchComponents or builds the database manager, providers, coordinators
 * and handler wrapper from scratch and stores them. Either way it raises the usage count of the
 * components' networkManager wrapper. release lowers the stored handler wrapper's count. Once that
 * count reads zero, release closes and clears every stored part and forgets the namespace, so the
 * next acquire builds afresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public abstract class FetchInstanceRegistry {

    /**
     * Guards the map and each whole acquire and release call. In this class a wrapper's own lock
     * is only ever taken while this one is held, always in that order.
     */
    public static final Object lock = new Object();

    /**
     * Maps a namespace string to its FetchComponentsHolder. An entry lives from the first acquire
     * of that namespace until a release that finds its count at zero.
     */
    public static final LinkedHashMap instances = new LinkedHashMap();

    public static final Handler mainHandler;

    static {
        final Handler mainLooper;
        // One Handler on the main looper, shared as the UI handler by every namespace built here.
        mainLooper = new Handler(Looper.getMainLooper());
        mainHandler = mainLooper;

    }

    public static FetchComponents acquire(FetchConfiguration fetchConfiguration) {
        Intrinsics.checkParameterIsNotNull(fetchConfiguration, "fetchConfiguration");
        FetchComponents fetchComponents;
        synchronized (lock) {
            LinkedHashMap map = instances;
            // Lookup is by namespace alone. A later configuration with the same namespace but a
            // different context or downloader gets the stored parts, wrapped together with the new
            // configuration.
            FetchComponentsHolder fetchComponentsHolder = (FetchComponentsHolder) map.get(fetchConfiguration.namespace);
            if (fetchComponentsHolder != null) {
                HandlerWrapper handlerWrapper = fetchComponentsHolder.handlerWrapper;
                FetchDatabaseManagerWrapper databaseManagerWrapper = fetchComponentsHolder.fetchDatabaseManagerWrapper;
                DownloadProvider downloadProvider = fetchComponentsHolder.downloadProvider;
                GroupInfoProvider groupInfoProvider = fetchComponentsHolder.groupInfoProvider;
                Handler handler = fetchComponentsHolder.uiHandler;
                FetchSupport coordinator = (FetchSupport) fetchComponentsHolder.downloadManagerCoordinator;
                ListenerCoordinator listenerCoordinator = fetchComponentsHolder.listenerCoordinator;
                fetchComponents = new FetchComponents(fetchConfiguration, handlerWrapper, databaseManagerWrapper, downloadProvider, groupInfoProvider, handler, coordinator, listenerCoordinator);
            } else {
                // First use of this namespace. The parts are built bottom-up because each one
                // takes an earlier one: database manager, its wrapper, download provider, group
                // info provider, then listener coordinator.
                HandlerWrapper handlerWrapper = new HandlerWrapper(fetchConfiguration.namespace);
                NamespaceLogger logger = new NamespaceLogger(fetchConfiguration.namespace);
                Context context = fetchConfiguration.context;
                String namespace = fetchConfiguration.namespace;
                FetchDownloader downloader = fetchConfiguration.downloader;
                DatabaseMigration[] migrations = new DatabaseMigration[]{new DatabaseMigration(1, 2, 2), new DatabaseMigration(2, 3, 5), new DatabaseMigration(3, 4, 4), new DatabaseMigration(4, 5, 1), new DatabaseMigration(5, 6, 0), new DatabaseMigration(6, 7, 3)};
                Intrinsics.checkParameterIsNotNull(context, "context");
                // Temporary files go under _fetchData/temp inside the app's internal files
                // directory.
                String tempDir = context.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                FetchSupport storage = new FetchSupport(context, tempDir);
                FetchDatabaseManager databaseManager = new FetchDatabaseManager(context, namespace, downloader, migrations, logger, storage);
                FetchDatabaseManagerWrapper databaseManagerWrapper = new FetchDatabaseManagerWrapper(databaseManager);
                DownloadProvider downloadProvider = new DownloadProvider(databaseManagerWrapper);
                FetchSupport coordinator = new FetchSupport(fetchConfiguration.namespace, 11);
                GroupInfoProvider groupInfoProvider = new GroupInfoProvider(fetchConfiguration.namespace, downloadProvider);
                Handler handler = mainHandler;
                ListenerCoordinator listenerCoordinator = new ListenerCoordinator(fetchConfiguration.namespace, groupInfoProvider, downloadProvider, handler);
                fetchComponents = new FetchComponents(fetchConfiguration, handlerWrapper, databaseManagerWrapper, downloadProvider, groupInfoProvider, handler, coordinator, listenerCoordinator);
                // The holder stores the parts built above plus the downloadManager that the new
                // FetchComponents created.
                map.put(fetchConfiguration.namespace, new FetchComponentsHolder(handlerWrapper, databaseManagerWrapper, downloadProvider, groupInfoProvider, handler, coordinator, listenerCoordinator, fetchComponents.downloadManager));
            }
            // Counted for both the reused and the freshly built case. A wrapper that is already
            // closed is not counted.
            HandlerWrapper networkManager = fetchComponents.networkManager;
            synchronized (networkManager.lock) {
                if (!networkManager.closed) {
                    networkManager.usageCount = networkManager.usageCount + 1;
                }
            }
        }
        return fetchComponents;
    }

    public static void release(String namespace) {
        Intrinsics.checkParameterIsNotNull(namespace, "namespace");
        final Object lock2 = lock;
        synchronized (lock2) {
            final LinkedHashMap linkedHashMap = instances;
            final Object value = linkedHashMap.get((Object) namespace);
            final FetchComponentsHolder holder = (FetchComponentsHolder) value;
            // Releasing a namespace that is not registered does nothing.
            if (value == null) {
                return;
            }
            final HandlerWrapper handlerWrapper = holder.handlerWrapper;
            // Decrements the count, never below zero and never once the wrapper is closed.
            synchronized (handlerWrapper.lock) {
                if (!handlerWrapper.closed) {
                    int count = handlerWrapper.usageCount;
                    if (count != 0) {
                        handlerWrapper.usageCount = count - 1;
                    }
                }
            }
            final HandlerWrapper handlerWrapper2 = holder.handlerWrapper;
            int i = 0;
            // Reads the count again under the wrapper's lock. A closed wrapper reads as zero, so
            // its holder is torn down again and removed.
            synchronized (handlerWrapper2.lock) {
                final boolean closed = handlerWrapper2.closed;
                if (!closed) {
                    i = handlerWrapper2.usageCount;
                }
            }
            // Tear everything down once the last user has released the namespace.
            if (i == 0) {
                // Closes the handler wrapper first. It then drops the listeners and the cached
                // group info, closes the database, clears the coordinator and unregisters the
                // network callbacks.
                holder.handlerWrapper.close();
                holder.listenerCoordinator.clear();
                final GroupInfoProvider groupInfoProvider = holder.groupInfoProvider;
                synchronized (groupInfoProvider.lock) {
                    ((LinkedHashMap) groupInfoProvider.groupInfoMap).clear();
                }
                holder.fetchDatabaseManagerWrapper.close();
                holder.downloadManagerCoordinator.clear();
                holder.networkInfoProvider.unregisterAll();
                // The entry is removed only after teardown. An acquire for this namespace that was
                // waiting on the global lock therefore builds fresh parts instead of receiving
                // closed ones.
                linkedHashMap.remove(namespace);
            }
        }
    }
}
