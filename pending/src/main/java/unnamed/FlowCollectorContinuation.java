/*
 * Holds the suspended state of a CharsetDecodingFlow.emit call so that the call can be resumed
 * later with a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueCollector continuation;
    public final CharsetDecodingFlow flow;

    public FlowCollectorContinuation(final CharsetDecodingFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so emit can pick up its saved
        // state and the stored result instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
