/*
 * Holds the state of a suspended FlowSource.collectOnce call; each resumption stores the delivered
 * result and calls collectOnce again with this same object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ContinuationWithResult extends ContinuationImpl {
    public boolean done;
    public int flags;
    public final FlowSource owner;
    public Object result;
    public Serializable data;
    public int index;
    public ValueHolder source;
    public Object key;
    public Object value;

    /**
     * owner is the FlowSource passed back to collectOnce on every resumption, and continuationImpl
     * becomes the completion continuation.
     */
    public ContinuationWithResult(FlowSource flowSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry, so it is in place when collectOnce runs.
        this.result = obj;
        // The sign bit marks a resumption. collectOnce continues with false and this continuation.
        this.flags |= Integer.MIN_VALUE;
        return FlowSource.collectOnce(this.owner, false, this);
    }
}
