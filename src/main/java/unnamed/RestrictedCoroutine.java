/*
 * Base for restricted-suspension coroutines: the constructor rejects any non-null completion whose
 * context is not EmptyCoroutineContext, and getContext always reports EmptyCoroutineContext. A
 * null completion is accepted without a check.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import kotlin.coroutines.Continuation;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {

    public RestrictedCoroutine(Continuation seq) {
        super(seq);
        if (seq != null && seq.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
