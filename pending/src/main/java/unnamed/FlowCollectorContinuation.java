package unnamed;

public final class FlowCollectorContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ValueCollector continuation;
    public final CharsetDecodingFlow flow;

    public FlowCollectorContinuation(final CharsetDecodingFlow flow, final Resumable continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
