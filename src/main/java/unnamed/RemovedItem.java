/*
 * Wraps a lock-free linked-list node and prints it inside Removed[...].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
    public final LockFreeLinkedListNode reason;

    public RemovedItem(LockFreeLinkedListNode reason) {
	this.reason = reason;
    }

    @Override
    public final String toString() {
	return "Removed[" + this.reason + ']';
    }
}
