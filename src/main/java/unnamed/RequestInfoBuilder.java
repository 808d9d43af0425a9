package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.MediaType;

/** What a service method's annotations say of its request, gathered for RequestInfo; urlBuilder is the client (its base URL). */
public final class RequestInfoBuilder {
    public final ApiServiceFactory urlBuilder;
    public final Method method;
    public String relativeUrl;
    /** The HTTP method. */
    public String requestPath;
    public Headers headers;
    public MediaType mediaType;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public WriterFactory[] parameterHandlers = new WriterFactory[0];
    public boolean isSuspend;

    public RequestInfoBuilder(ApiServiceFactory urlBuilder, Method method) {
        this.urlBuilder = urlBuilder;
        this.method = method;
    }
}
