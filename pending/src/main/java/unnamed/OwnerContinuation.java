/*
 * Coroutine frame for the suspending ContinuationOwner.resume: its fields keep that function's
 * locals across suspension points, and invokeSuspend stores the result and re-enters resume with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public ContinuationOwner owner;
    public ImageRequestBuilder job;
    public ResultCollector collector;
    public EventChannel channel;
    public Object savedValue;
    public ValueHolder stateFlow;
    public Scope scope;
    public int savedIndex;
    public Object result;
    public int label;
    public final ContinuationOwner outer;

    public OwnerContinuation(ContinuationOwner outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed; resume receives null for its
        // other arguments and takes its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.resume(this.outer, null, null, null, null, null, null, this);
    }
}
