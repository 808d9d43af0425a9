/*
 * A task due at a nanosecond time that sits in at most one DelayedTaskHeap, ordered by nanoTime.
 * _heap holds the owning heap, or the REMOVED marker once removed, and heapIndex holds the task's
 * slot. Both change under this task's lock, and heap changes also take the heap's lock, always
 * after the task's. tryRemoveAt adds the task to the heap unless the queue is closed or the task
 * was already removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DelayedTask implements Runnable, Comparable, CancelHandle {
    private volatile Object _heap;
    public long nanoTime;
    public int heapIndex;

    public DelayedTask(long nanoTime) {
	this.nanoTime = nanoTime;
	this.heapIndex = -1;
    }

    @Override
    public final void remove() {
	synchronized (this) {
	    Object current = this._heap;
	    // Removal is idempotent: once the task is marked REMOVED, later calls do nothing.
	    if (current == CoroutineScopeProvider.REMOVED) {
		return;
	    }
	    HeapBase heapBase = current instanceof DelayedTaskHeap ? (DelayedTaskHeap) current : null;
	    if (heapBase != null) {
		synchronized (heapBase) {
		    // _heap is read again under the heap lock before the task's slot is removed.
		    Object stillQueued = this._heap;
		    if (!(stillQueued instanceof HeapBase)) {
			stillQueued = null;
		    }
		    if ((HeapBase) stillQueued != null) {
			heapBase.removeAt(this.heapIndex);
		    }
		}
	    }
	    // The task is marked REMOVED even if it was never in a heap, so tryRemoveAt will refuse it
	    // afterwards with result 2.
	    this._heap = CoroutineScopeProvider.REMOVED;
	}
    }

    /** Returns 0 when queued, 1 when the queue is closed, 2 when this task was already removed. */
    public final int tryRemoveAt(long now, DelayedTaskHeap heap, TaskQueue taskQueue) {
	int i = 0;
	synchronized (this) {
	    if (this._heap == CoroutineScopeProvider.REMOVED) {
		i = 2;
	    } else {
		synchronized (heap) {
		    DelayedTask[] tasks = heap.tasks;
		    DelayedTask first = tasks != null ? tasks[0] : null;
		    AtomicReferenceFieldUpdater stateUpdater = TaskQueue.stateUpdater;

		    if ((TaskQueue.closedFlagUpdater.get(taskQueue) != 0) == false) {
			if (first == null) {
			    heap.lastNanos = now;
			} else {
			    long firstTime = first.nanoTime;
			    // Times are compared by the sign of their difference, which stays correct across
			    // long overflow. Here now is clamped to the earliest queued time, and lastNanos
			    // only moves forward: with lastNanos 100, first 150 and now 200, lastNanos becomes
			    // 150.
			    if (firstTime - now < 0) {
				now = firstTime;
			    }
			    if (now - heap.lastNanos > 0) {
				heap.lastNanos = now;
			    }
			}
			// A task due before lastNanos is moved to lastNanos, so it cannot sort ahead of the
			// time the heap has already reached.
			if (this.nanoTime - heap.lastNanos < 0) {
			    this.nanoTime = heap.lastNanos;
			}
			heap.addTask(this);
		    } else {
			i = 1;
		    }
		}
	    }
	}
	return i;
    }

    public final void setHeap(DelayedTaskHeap heap) {

	// Rejects attaching a task that is already marked REMOVED.
	if (!(this._heap != CoroutineScopeProvider.REMOVED)) {
	    throw new IllegalArgumentException("Failed requirement.");
	}
	this._heap = heap;
    }

    @Override
    public final int compareTo(Object other) {
	DelayedTask that = (DelayedTask) other;
	// Orders by the sign of the difference, matching the overflow-tolerant time arithmetic in
	// tryRemoveAt.
	long j = this.nanoTime - that.nanoTime;
	if (j > 0) {
	    return 1;
	}
	return j < 0 ? -1 : 0;
    }

    @Override
    public String toString() {
	return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
