/*
 * Converts a ToolChoice to and from a JSON element, so it works only with JSON encoders and
 * decoders. A mode becomes a bare string and a named function becomes a nested object. Decoding
 * picks the form from the shape of the element it reads, and encoding picks it from whether a
 * function name is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializer of ToolChoice (JSON only): a mode is the bare string, a named function
 * {"type": "function", "function": {"name": ...}}.
 */
public final class ToolChoiceSerializer implements KSerializer {
    public static final ToolChoiceSerializer INSTANCE = new ToolChoiceSerializer();
    /**
     * A contextual descriptor with no elements, since the shape varies and both directions build
     * or inspect the JSON by hand.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(
            "com.aallam.openai.api.chat.ToolChoice", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("This decoder is not supported: " + decoder);
        }
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        // Any primitive becomes a mode holding its text content; e.g. "auto" gives
        // ToolChoice("auto", null).
        if (element instanceof JsonPrimitive) {
            return new ToolChoice(((JsonPrimitive) element).getContent(), null);
        }
        // An object counts as a named choice only when its "function" member is itself an object
        // with a primitive "name". The "type" member is never read.
        if (element instanceof JsonObject && ((JsonObject) element).get("function") instanceof JsonObject) {
            JsonElement name = ((JsonObject) ((JsonObject) element).get("function")).get("name");
            if (name instanceof JsonPrimitive) {
                return new ToolChoice(null, ((JsonPrimitive) name).getContent());
            }
        }
        // Arrays, and objects without that shape, fall through to this error.
        throw new SerializationException("Unsupported tool choice: " + element);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("This encoder is not supported: " + encoder);
        }
        ToolChoice choice = (ToolChoice) value;
        JsonElement element;
        // A set function name wins over the mode. The LinkedHashMaps keep "type" ahead of
        // "function" in the output; e.g. ToolChoice(null, "lookup") writes
        // {"type":"function","function":{"name":"lookup"}}.
        if (choice.functionName != null) {
            Map<String, JsonElement> function = new LinkedHashMap<>();
            function.put("name", JsonElementKt.JsonPrimitive(choice.functionName));
            Map<String, JsonElement> named = new LinkedHashMap<>();
            named.put("type", JsonElementKt.JsonPrimitive("function"));
            named.put("function", new JsonObject(function));
            element = new JsonObject(named);
        } else {
            element = JsonElementKt.JsonPrimitive(choice.mode);
        }
        ((JsonEncoder) encoder).encodeJsonElement(element);
    }
}
