/*
 * Mutable record with a timestamp, a count, head and tail IntervalTracker links and a closed flag;
 * it has no methods.
 */
package unnamed;

public final class ListNode {

	public long timestamp;
	public int count;

	public IntervalTracker head;
	public IntervalTracker tail;
	public boolean closed;
}
