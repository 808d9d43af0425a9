/*
 * Continuation for FlowOwner.suspendCall: invokeSuspend stores the resumed result, sets label's
 * sign bit, and re-enters suspendCall with itself so it can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public FlowOwner savedOwner;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public SuspendingContinuation(FlowOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return FlowOwner.suspendCall(owner, this);
    }
}
