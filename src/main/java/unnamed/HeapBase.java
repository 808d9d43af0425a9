package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A binary min-heap of delayed tasks by their time (kotlinx's thread-safe heap): tasks[0] is the
 * earliest; each task knows its index and its heap. Callers lock the heap.
 */
public class HeapBase {
    public DelayedTask[] tasks;
    public int size;

    public final void addTask(DelayedTask task) {
        task.setHeap((DelayedTaskHeap) this);
        if (this.tasks == null) {
            this.tasks = new DelayedTask[4];
        } else if (this.size >= this.tasks.length) {
            this.tasks = Arrays.copyOf(this.tasks, this.size * 2);
        }
        int index = this.size++;
        this.tasks[index] = task;
        task.heapIndex = index;
        siftUp(index);
    }

    public final DelayedTask removeAt(int index) {
        DelayedTask[] a = this.tasks;
        this.size--;
        if (index < this.size) {
            swap(index, this.size);
            int parent = (index - 1) / 2;
            if (index > 0 && a[index].compareTo(a[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                siftDown(index);
            }
        }
        DelayedTask removed = a[this.size];
        removed.setHeap(null);
        removed.heapIndex = -1;
        a[this.size] = null;
        return removed;
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (this.tasks[parent].compareTo(this.tasks[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = 2 * index + 1;
            if (child >= this.size) {
                return;
            }
            if (child + 1 < this.size && this.tasks[child + 1].compareTo(this.tasks[child]) < 0) {
                child++;
            }
            if (this.tasks[index].compareTo(this.tasks[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask ti = this.tasks[j];
        DelayedTask tj = this.tasks[i];
        this.tasks[i] = ti;
        this.tasks[j] = tj;
        ti.heapIndex = i;
        tj.heapIndex = j;
    }
}

/** The event loop's heap of delayed tasks and the latest time it has seen (lastNanos). */
final class DelayedTaskHeap extends HeapBase {
    public long lastNanos;

    DelayedTaskHeap(long lastNanos) {
        this.lastNanos = lastNanos;
    }
}

/** A scheduled task's handle: remove takes it out of its queue. */
interface CancelHandle {
    void remove();
}

/** An event loop's queue: its queued state and its closed flag (not 0 once the loop is completed). */
class TaskQueue {
    public static final AtomicReferenceFieldUpdater<TaskQueue, Object> stateUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "state");
    public static final AtomicIntegerFieldUpdater<TaskQueue> closedFlagUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "closed");
    public volatile Object state;
    public volatile int closed;
}
