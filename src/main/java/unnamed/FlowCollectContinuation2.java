/*
 * Continuation used when resuming a suspended emit call on the stored collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public FlowCollectContinuation2(FlowCollector count, Continuation flow) {
        super(flow);
        this.collector = count;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before emit is called again with this same continuation,
        // which marks the call as a resumption.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
