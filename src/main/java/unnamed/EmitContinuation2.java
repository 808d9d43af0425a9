/*
 * Resumption frame for a suspended emit on ContinuationFlowOperator. When resumed, it stores the
 * result, marks the label and calls emit again with itself, so the operator carries on from where
 * it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public ContinuationFlowOperator collector;
    public Object result;
    public int label;
    public final ContinuationFlowOperator flow;


    public EmitContinuation2(ContinuationFlowOperator continuationFlowOperator, Continuation continuation2) {
        super(continuation2);
        this.flow = continuationFlowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next emit call as a resumption of this frame, following the
        // Kotlin coroutine convention for reusing a continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
