package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * One step of a request pipeline: handles the request context and may suspend.
 */
public interface Interceptor {
    Object intercept(RequestContext requestContext, ContinuationImpl continuation);
}
