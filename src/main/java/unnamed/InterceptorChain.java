/*
 * Links a suspend interceptor function to the next interceptor, so intercept hands the next link,
 * the request context and the continuation to that function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InterceptorChain implements Interceptor {
    public final Function3 interceptor;
    public final Interceptor next;
    /** As an image request's chain: whether its placeholder came from the memory cache. */
    public boolean isPlaceholderCached;

    public InterceptorChain(Function3 suspendFunction3, Interceptor interceptor) {
        Intrinsics.checkNotNullParameter(suspendFunction3, "interceptor");
        this.interceptor = suspendFunction3;
        this.next = interceptor;
    }

    @Override // unnamed.Interceptor
    public final Object intercept(RequestContext requestContext, ContinuationImpl continuationImpl) {
        // The function decides whether and how to call next, and its result is returned unchanged.
        return this.interceptor.invoke(this.next, requestContext, continuationImpl);
    }
}
