/*
 * Holds the suspended state of a call to CoroutineLauncher.Z: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and re-enters Z with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResizeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public uW target;
    public FU0 holder;

    public ResizeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.Z(null, this);
    }
}
