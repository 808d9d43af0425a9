/*
 * Continuation for CounterHolder.update: on resume it saves the result in value, sets the sign bit
 * of flags and calls update again with itself, passing null as the other argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int flags;
    public ResultSink input;
    public final CounterHolder owner;
    public Object stateRef;
    public Object value;

    public DelegatingContinuation(CounterHolder counterHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = counterHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
