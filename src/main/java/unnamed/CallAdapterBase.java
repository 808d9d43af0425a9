package unnamed;

import okhttp3.Call;

/** A service method that adapts its invocation's call (the suspend ones). */
public abstract class CallAdapterBase extends BaseCallAdapter {
    protected CallAdapterBase(RequestInfo requestInfo, Call.Factory callFactory, ResponseConverter converter) {
        super(requestInfo, callFactory, converter);
    }

    @Override
    public final Object adapt(OkHttpCall call, Object[] args) {
        return adapt((InvocationInfo) call, args);
    }

    public abstract Object adapt(InvocationInfo invocation, Object[] args);
}
