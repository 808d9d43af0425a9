package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The web API's built-in body converters, first in the list: raw bodies pass through (a response
 * body is read into memory), and Void and, when enabled, Kotlin's Unit responses drop the body.
 */
public final class DefaultConverters extends Converter.Factory {
    /** Whether a Unit response type is answered here. */
    public boolean enabled;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return body -> {
                try (ResponseBody source = body) {
                    Buffer buffer = new Buffer();
                    source.source().readAll(buffer);
                    return ResponseBody.create(buffer, source.contentType(), source.contentLength());
                }
            };
        }
        if (type == Void.class) {
            return body -> {
                body.close();
                return null;
            };
        }
        if (enabled && type == Unit.class) {
            return body -> {
                body.close();
                return Unit.INSTANCE;
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (getRawType(type) == RequestBody.class) {
            return (Converter<RequestBody, RequestBody>) body -> body;
        }
        return null;
    }
}
