/*
 * Continuation that stores the resumed value, sets the sign bit of label and re-enters
 * machine.read with itself so the suspended read proceeds.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public ReadPump delegate;
    public Object result;
    public int label;
    public final ReadPump machine;

    public FlowCollectContinuation(ReadPump pump, ContinuationImpl seq) {
        super(seq);
        machine = pump;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.machine.read(this);
    }
}
