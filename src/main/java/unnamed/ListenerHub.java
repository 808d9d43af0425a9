/*
 * Fans download events out to the registered listeners on one handler's thread. mainListener
 * receives each event on any thread and posts it. The listener set and the per-session observer
 * map share the lock that every add, remove and clear takes. dispatch copies the set at delivery
 * time rather than at posting time, so a listener added or removed in between still counts for
 * that event.
 */
package unnamed;

import android.os.Handler;

import com.tonyodev.fetch2.Download;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The listeners of a namespace's downloads. Events reach mainListener on any thread and are handed
 * to every listener on the handler's thread.
 */
public class ListenerHub extends NotificationOwner {
    public final Handler handler;
    public final Set<DownloadListener> fetchListeners = new LinkedHashSet<>();
    /** Observers of single downloads, by session. */
    public final Map<Integer, Set<DownloadObserver>> observers = new LinkedHashMap<>();

    public final DownloadEventListener mainListener = new DownloadEventListener() {
        @Override
        public void onAdded(Download download) {
            dispatch(listener -> listener.onAdded(download));
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            dispatch(listener -> listener.onQueued(download, waitingOnNetwork));
        }

        @Override
        public void onProgress(Download download) {
            dispatch(listener -> listener.onProgress(download));
        }

        @Override
        public void onCompleted(Download download) {
            dispatch(listener -> listener.onCompleted(download));
        }

        @Override
        public void onError(Download download, FetchError error, Throwable throwable) {
            // Error listeners are handed an Exception. A null or an Exception passes as it is, and
            // any other Throwable, such as an Error, is wrapped in a new Exception with it as the
            // cause.
            Exception exception = throwable == null || throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
            // Unlike dispatch, this walks the set under the lock straight away and posts one task
            // per listener, so it uses the set as it stands when the error happens.
            synchronized (lock) {
                for (DownloadListener listener : fetchListeners) {
                    handler.post(new TaskRunnable2(listener, download, error, exception));
                }
            }
        }

        @Override
        public void onCancelled(Download download) {
            dispatch(listener -> listener.onCancelled(download));
        }

        @Override
        public void onDeleted(Download download) {
            dispatch(listener -> listener.onDeleted(download));
        }

        @Override
        public void onPaused(Download download) {
            // Only listeners that are also DownloadEventListeners hear pauses and resumes, and
            // plain DownloadListeners skip them.
            dispatch(listener -> {
                if (listener instanceof DownloadEventListener) {
                    ((DownloadEventListener) listener).onPaused(download);
                }
            });
        }

        @Override
        public void onResumed(Download download) {
            dispatch(listener -> {
                if (listener instanceof DownloadEventListener) {
                    ((DownloadEventListener) listener).onResumed(download);
                }
            });
        }
    };
    /** The same listener, as the operations that pause and resume tell it. */
    public final DownloadEventListener listener = mainListener;

    public ListenerHub(Handler handler) {
        this.handler = handler;
    }

    public void addListener(DownloadListener listener) {
        synchronized (lock) {
            fetchListeners.add(listener);
        }
    }

    public void removeListener(DownloadListener listener) {
        synchronized (lock) {
            fetchListeners.remove(listener);
        }
    }

    /**
     * An unknown session is ignored, and a set emptied here stays in the map.
     */
    public void removeListener(int sessionId, DownloadObserver observer) {
        synchronized (lock) {
            Set<DownloadObserver> session = observers.get(sessionId);
            if (session != null) {
                session.remove(observer);
            }
        }
    }

    public void clear() {
        synchronized (lock) {
            fetchListeners.clear();
            observers.clear();
        }
    }

    private interface Event {
        void sendTo(DownloadListener listener);
    }

    private void dispatch(Event event) {
        handler.post(() -> {
            // The array is copied under the lock and the listeners are called outside it, so
            // listener code can change the set without holding the lock or hitting a concurrent
            // modification.
            DownloadListener[] listeners;
            synchronized (lock) {
                listeners = fetchListeners.toArray(new DownloadListener[0]);
            }
            for (DownloadListener listener : listeners) {
                event.sendTo(listener);
            }
        });
    }
}
