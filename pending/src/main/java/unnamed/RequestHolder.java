package unnamed;

public final class RequestHolder {
    public final RequestHandler handler;

    /**
     * The request is only null-checked and is not stored.
     */
    public RequestHolder(Request request, RequestHandler handler) {
        NullChecks.checkParameterIsNotNull(request, "request");
        this.handler = handler;
    }
}
