/*
 * Keeps only the handler; a null request throws, and the request is never stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestHolder {
    public final RequestHandler handler;

    public RequestHolder(Request request, RequestHandler handler) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        this.handler = handler;
    }
}
