/*
 * Fixed snapshot of a request description copied from a RequestInfoBuilder: the Java method, base
 * URL, relative URL and path, headers, media type, body and encoding flags, parameter handlers and
 * the suspend flag.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestInfo {

   public final Method method;
   public final HttpUrl baseUrl;
   public final String relativeUrl;
   public final String requestPath;
   public final Headers headers;
   public final MediaType mediaType;
   public final boolean hasBody;
   public final boolean isFormEncoded;
   public final boolean isMultipart;
   public final WriterFactory[] parameterHandlers;
   public final boolean isSuspend;

   public RequestInfo(RequestInfoBuilder builder) {
      this.method = builder.method;
      // The base URL is read from the builder's URL builder rather than from the builder itself.
      this.baseUrl = builder.urlBuilder.baseUrl;
      this.relativeUrl = builder.relativeUrl;
      this.requestPath = builder.requestPath;
      this.headers = builder.headers;
      this.mediaType = builder.mediaType;
      this.hasBody = builder.hasBody;
      this.isFormEncoded = builder.isFormEncoded;
      this.isMultipart = builder.isMultipart;
      // The handler array is assigned, not copied, so it is the same array the builder holds.
      this.parameterHandlers = builder.parameterHandlers;
      this.isSuspend = builder.isSuspend;
   }
}
