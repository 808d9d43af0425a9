/*
 * Keeps a singly linked queue of AsyncTimeout nodes behind a sentinel head, sorted by remaining
 * time. schedule lazily creates the head, starts a daemon watchdog, computes timeoutAt and inserts
 * the node in order. cancel unlinks a node. awaitNextTimeout waits on the shared condition and
 * removes the expired front node. awaitNextTimeout needs a head, so schedule must have run first.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutQueue {
    public static final void schedule(TimeoutQueue timeoutQueue, final AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        // Calling getClass throws NullPointerException when the queue argument is null.
        timeoutQueue.getClass();
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            hd watchdog = new hd("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long nanoTime = System.nanoTime();
        if (timeoutNanos != 0 && hasDeadline) {
            // Uses whichever comes first, the timeout or the deadline. For example, with now=1000,
            // timeout=500 and deadline=1200, the result is min(500, 200) + 1000 = 1200.
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            node.timeoutAt = timeoutNanos + nanoTime;
        } else if (hasDeadline) {
            node.timeoutAt = node.deadlineNanoTime();
        } else {
            // A node with neither a timeout nor a deadline must not be scheduled.
            throw new AssertionError();
        }
        long remainingNanos = node.remainingNanos(nanoTime);
        AsyncTimeout prev = AsyncTimeout.head;
        kotlin.jvm.internal.Intrinsics.checkNotNull(prev);
        // Keep the queue ordered by remaining time
        while (true) {
            AsyncTimeout next = prev.next;
            if (next == null) {
                break;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(next);
            // Uses strict less-than, so a node with the same remaining time is placed after
            // existing ones.
            if (remainingNanos < next.remainingNanos(nanoTime)) {
                break;
            }
            prev = prev.next;
            kotlin.jvm.internal.Intrinsics.checkNotNull(prev);
        }
        node.next = prev.next;
        prev.next = node;
        // Signals only when the new node becomes the front, because only then can the waiter's
        // next wake-up time change.
        if (prev == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
    }

    public static final void cancel(TimeoutQueue timeoutQueue, AsyncTimeout node) {
        timeoutQueue.getClass();
        for (AsyncTimeout prev = AsyncTimeout.head; prev != null; prev = prev.next) {
            if (prev.next == node) {
                prev.next = node.next;
                node.next = null;
                return;
            }
        }
        // Also thrown when the head was never created, since the loop then does not run.
        throw new IllegalStateException("node was not found in the queue");
    }

    /**
     * Returns null when the caller should call again. It returns the head when the queue stayed
     * idle long enough, or the expired node after unlinking it.
     */
    public static AsyncTimeout awaitNextTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        kotlin.jvm.internal.Intrinsics.checkNotNull(head);
        AsyncTimeout node = head.next;
        if (node == null) {
            // Empty queue: wait, and return the head only if it stayed idle long enough
            long nanoTime = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            head = AsyncTimeout.head;
            kotlin.jvm.internal.Intrinsics.checkNotNull(head);
            // Returns null if a node arrived during the wait or the wait ended before the idle
            // period elapsed.
            if (head.next != null || System.nanoTime() - nanoTime < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return AsyncTimeout.head;
        }
        long remainingNanos = node.remainingNanos(System.nanoTime());
        if (remainingNanos > 0) {
            AsyncTimeout.condition.await(remainingNanos, TimeUnit.NANOSECONDS);
            // Returns null after waiting, because the front node may have changed during the wait.
            return null;
        }
        head = AsyncTimeout.head;
        kotlin.jvm.internal.Intrinsics.checkNotNull(head);
        head.next = node.next;
        node.next = null;
        // The expired node is unlinked and marked with state 2 before it is returned.
        node.state = 2;
        return node;
    }
}
