/*
 * Provides a StateFlow over a buffered shared flow of int values. getValue reads the newest
 * buffered element while holding this object's lock. addToLast emits that newest value plus a
 * delta, and setCount emits an absolute value. Every read of the buffer requires it to be
 * allocated already; checkNotNull throws otherwise.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class StateFlowImpl extends BufferedSharedFlow implements StateFlow<Object> {

    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] objects = this.buffer;
            Intrinsics.checkNotNull(objects);
            // The index reduces to head + bufferSize - 1, the position of the last element, and
            // masking with length - 1 wraps it into the ring, so the length must be a power of
            // two. For example, head 5, bufferSize 3 and length 8 give 7 & 7 = 7.
            return ((Number) objects[(int) (this.replayIndex + (int) (this.getHead() + this.bufferSize - this.replayIndex) - 1L) & (objects.length - 1)]).intValue();
        }
    }

    public final void addToLast(int i) {
        synchronized (this) {
            Object[] objects = this.buffer;
            Intrinsics.checkNotNull(objects);
            int chop = ((Number) objects[(int) (this.replayIndex + (int) (this.getHead() + this.bufferSize - this.replayIndex) - 1L) & (objects.length - 1)]).intValue();
            // The read and the emit happen inside one synchronized block, so another addToLast on
            // this object cannot slip between them.
            this.tryEmit(chop + i);
        }
    }

    public StateFlowImpl(int initialCapacity, int skipCount, BufferOverflow bufferOverflow) {
        super(initialCapacity, skipCount, bufferOverflow);
    }

    /** Collects as the shared flow does (the one collect of SharedFlow and StateFlow). */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return super.collect(collector, continuation);
    }

    /** Starts the count at count (the subscribers counted before this flow existed). */
    public final void setCount(int count) {
        // Emits the given number as the new value; unlike addToLast, it ignores the current value.
        this.tryEmit(count);
    }

}
