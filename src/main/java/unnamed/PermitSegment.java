package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * One segment of a semaphore's queue of waiting acquirers (a kotlinx segment, linked to the one
 * before it): segmentSize cells, each empty, holding a waiter, or marked cancelled. A cancelled
 * waiter marks its cell and tells the segment, which leaves the queue once all its cells are
 * cleaned.
 */
public final class PermitSegment extends Segment<PermitSegment> {
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreSegmentCompanion.segmentSize);

    public PermitSegment(long id, PermitSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreSegmentCompanion.segmentSize;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        acquirers.set(index, SemaphoreSegmentCompanion.CANCELLED);
        onSlotCleaned();
    }
}
