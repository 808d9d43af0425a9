package unnamed;

import okhttp3.Call;

/** A service method: each invocation makes a call of its request and adapts it to the method's return type. */
public abstract class BaseCallAdapter {
    public final RequestInfo requestInfo;
    public final Call.Factory callFactory;
    public final ResponseType responseType;

    protected BaseCallAdapter(RequestInfo requestInfo, Call.Factory callFactory, ResponseType responseType) {
        this.requestInfo = requestInfo;
        this.callFactory = callFactory;
        this.responseType = responseType;
    }

    public final Object invoke(Object[] args) {
        return adapt(new OkHttpCall(requestInfo, args, callFactory, responseType), args);
    }

    public abstract Object adapt(OkHttpCall call, Object[] args);
}
