/*
 * Holds the suspended state of a CoroutineLauncher.execute call. On resume it stores the result
 * and sets the sign bit of label, so execute can tell it is being resumed. It then calls execute
 * again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    public PendingValue descriptor;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.execute(null, null, this);
    }
    
    public SuspendContinuation3(final Continuation continuation2) {
        super(continuation2);
    }
}
