package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** A node of okio's timeout queue (TimeoutQueue): a timeout that the watchdog times out when its time comes. */
public class AsyncTimeout extends okio.Timeout {
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static AsyncTimeout head;
    public AsyncTimeout next;
    public long timeoutAt;
    public int state;

    public long remainingNanos(long now) {
        return this.timeoutAt - now;
    }

    /** What the watchdog calls when the node's time has come. */
    protected void timedOut() {
    }
}

/** okio's watchdog thread: under the queue's lock it takes each node whose time has come off the queue and times it out; it ends once the queue stays idle. */
final class hd extends Thread {
    hd(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout timedOut;
            AsyncTimeout.lock.lock();
            try {
                timedOut = TimeoutQueue.awaitNextTimeout();
                if (timedOut == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException e) {
                continue;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
