/*
 * Continuation for AnimatableValue.animateTo: on resume it stores the result, sets the sign bit of
 * flags and calls animateTo again with itself, passing null, 0.0f and null for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
    public int flags;
    public final AnimatableValue owner;
    public Object result;

    public AnimateContinuation(AnimatableValue animatableValue, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = animatableValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, 0.0f, null, this);
    }
}
