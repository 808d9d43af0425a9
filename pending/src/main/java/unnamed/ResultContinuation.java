/*
 * Continuation state for the suspending GestureHelpers.awaitGesture. It stores the resumed result,
 * sets the sign bit of label as a resume marker, and re-enters awaitGesture with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public GestureContext scope;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return GestureHelpers.awaitGesture(null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
