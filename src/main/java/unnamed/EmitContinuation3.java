/*
 * A continuation that stores the resume result and calls the collector's emit again, passing
 * itself, so emit can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public ContinuationFlowOperator savedCollector;
    public Object savedValue;
    public int label;
    public Object result;
    public final ContinuationFlowOperator collector;

    public EmitContinuation3(ContinuationFlowOperator collector, CancellableContinuationImpl completion) {
	super(completion);
	this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
	this.result = result;
	// Sets the sign bit of label, the flag Kotlin suspend state machines use to tell a resumption
	// from a fresh call.
	this.label |= Integer.MIN_VALUE;
	return collector.emit(null, this);
    }
}
