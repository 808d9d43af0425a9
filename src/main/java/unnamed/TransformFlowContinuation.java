/*
 * Continuation state for a suspended emit on the owning FlowCollector. On resumption it stores the
 * result, sets the sign bit of label as a resume marker, and calls owner.emit again with itself so
 * the emit picks up from its saved label.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformFlowContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector owner;
    public int label;
    public FlowCollector collector;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }

    public TransformFlowContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
