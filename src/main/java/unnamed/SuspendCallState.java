/*
 * Holds the suspended state of a call to SizedChannel.await; when resumed it stores the result and
 * re-enters await with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okio.Segment;

public final class SuspendCallState extends ContinuationImpl {
    public Segment buffer;
    public int label;
    public final SizedChannel owner;
    public SizedChannel scope;
    public Segment target;
    public CoroutineSingletons state;
    public FlowHandle flow;
    public Object result;

    public SuspendCallState(SizedChannel sizedChannel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sizedChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this entry as a resumption, so await can tell it
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }
}
