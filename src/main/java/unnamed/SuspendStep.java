/*
 * Continuation frame that re-enters FlowFilter.filter with itself whenever it is resumed. Before
 * the call, it stores the resumed value in result2 and flags label2, so filter can continue from
 * its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {

    public Object result2;
    public int label2;
    public final FlowFilter delegate;
    public SuspendStep(FlowFilter delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // sign bit marks the call as a resumption
        this.label2 |= Integer.MIN_VALUE;
        return this.delegate.filter(0, this);
    }

}
