/*
 * Wraps a DatabaseHelper so that every read and write of a namespace's downloads runs while
 * holding one lock object, one call at a time. The list overloads update and findAll forward to
 * updateAll and getByIds, which take the lock themselves.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.List;

/** A namespace's stored downloads; every call holds lock while it uses the database (delegate). */
public class DownloadStore {
    /**
     * Held just for the delegate call. Once a method returns, the lock is free again, so callers
     * read returned lists without it.
     */
    public final Object lock = new Object();
    public final DatabaseHelper delegate;

    public DownloadStore(DatabaseHelper delegate) {
        this.delegate = delegate;
    }

    public DownloadInfo findByPath(String file) {
        synchronized (lock) {
            return delegate.findByPath(file);
        }
    }

    public void update(DownloadInfo info) {
        synchronized (lock) {
            delegate.update(info);
        }
    }

    public void update(List infos) {
        updateAll(infos);
    }

    public void updateAll(List infos) {
        synchronized (lock) {
            delegate.updateAll(infos);
        }
    }

    public List<DownloadInfo> getByIds(List ids) {
        synchronized (lock) {
            return delegate.getByIds(ids);
        }
    }

    public List<DownloadInfo> findAll(List ids) {
        return getByIds(ids);
    }

    public List<DownloadInfo> getAll() {
        synchronized (lock) {
            return delegate.getAll();
        }
    }

    public List<DownloadInfo> getPending(QueueSortOrder order) {
        synchronized (lock) {
            return delegate.getPending(order);
        }
    }

    public void close() {
        synchronized (lock) {
            delegate.close();
        }
    }
}
