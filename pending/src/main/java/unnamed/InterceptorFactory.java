package unnamed;

public final class InterceptorFactory extends Bq {

    public final BX0 interceptor;

    public InterceptorFactory(BX0 interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final Dq a(Cq callInfo, xv0 headers) {
        // The same interceptor is returned for every call; callInfo and headers are ignored.
        return this.interceptor;
    }

}
