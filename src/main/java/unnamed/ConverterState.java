package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/** Writes a request's body: the value as JSON text through its serializer, of the given media type. */
public final class ConverterState implements Converter<Object, RequestBody> {
    public final MediaType contentType;
    public final KSerializer saver;
    public final TaggedHolder format;

    public ConverterState(MediaType contentType, KSerializer saver, TaggedHolder format) {
        this.contentType = contentType;
        this.saver = saver;
        this.format = format;
    }

    @Override
    public RequestBody convert(Object value) {
        String text = ((Json) format.getHolder()).encodeToString(saver, value);
        return RequestBody.create(text, contentType);
    }
}
