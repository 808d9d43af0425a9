/*
 * Hands out the same CallHook for every call and ignores the call info and headers passed to
 * newCallHook.
 */
package unnamed;

public final class InterceptorFactory extends CallHookFactory {

    public final CallHook interceptor;

    public InterceptorFactory(CallHook interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final CallHook newCallHook(StreamInfo callInfo, Headers headers) {
        return this.interceptor;
    }

}
