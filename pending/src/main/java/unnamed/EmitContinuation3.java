package unnamed;

public final class EmitContinuation3 extends ContinuationBase {
    public ContinuationFlowOperator savedCollector;
    public Object savedValue;
    public int label;
    public Object result;
    public final ContinuationFlowOperator collector;

    public EmitContinuation3(ContinuationFlowOperator collector, ContinuationHandle completion) {
	super(completion);
	this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
	this.result = result;
	// The sign bit marks this as a resumed call before emit is re-entered with this continuation.
	this.label |= Integer.MIN_VALUE;
	return collector.emit(null, this);
    }
}
