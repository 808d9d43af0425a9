/*
 * Turns a Retrofit response body into an object by decoding the body's full text with the given
 * serializer and the Json that format holds.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response's body (kind 10): its JSON text decoded by the loader. */
public final class JsonBodyConverter implements Converter<ResponseBody, Object> {
    public final int kind;
    public final KSerializer loader;
    public final TaggedHolder format;

    public JsonBodyConverter(int kind, KSerializer loader, TaggedHolder format) {
        this.kind = kind;
        this.loader = loader;
        this.format = format;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        // Try-with-resources closes the body after reading, also when decoding throws. The whole
        // body is read into one string before decoding starts.
        try (ResponseBody source = body) {
            return ((Json) format.getHolder()).decodeFromString(loader, source.string());
        }
    }
}
