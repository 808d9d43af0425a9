/*
 * Runs tasks on its own looper thread named after the namespace. post and postDelayed read closed
 * under the same lock that close sets it with, so no post is queued after close. close acts only
 * once: it drops pending messages and quits the looper after the current work ends.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A download namespace's worker thread. Its users are counted (usageCount, under lock); once
 * closed, the thread ends and posts are dropped.
 */
public class HandlerWrapper {
    public final Object lock = new Object();
    public final String namespace;
    public final Handler handler;
    public volatile boolean closed;
    public int usageCount;

    public HandlerWrapper(String namespace) {
        this.namespace = namespace;
        HandlerThread thread = new HandlerThread(namespace);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public boolean post(Runnable task) {
        synchronized (lock) {
            // Returns false when closed, or when the handler declines the post.
            return !closed && handler.post(task);
        }
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        synchronized (lock) {
            return !closed && handler.postDelayed(task, delayMillis);
        }
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }

    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            usageCount = 0;
        }
        // Runs outside the lock; closed is already set, so later posts are refused.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
    }
}
