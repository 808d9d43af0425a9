package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** The constants of a semaphore's queue segments (PermitSegment). */
public final class SemaphoreSegmentCompanion {
    /** Cells per segment, as kotlinx's semaphore sizes its segments by default. */
    public static final int segmentSize = 16;

    /** What a cell holds once its waiter was cancelled. */
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    private SemaphoreSegmentCompanion() {
    }
}
