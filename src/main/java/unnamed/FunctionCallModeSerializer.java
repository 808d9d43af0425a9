/*
 * Maps FunctionCallMode to and from a single JSON element instead of a structure with fixed
 * fields, because the JSON shape depends on the case: a string for a mode, an object for a named
 * function. Both directions require the JSON decoder or encoder and throw SerializationException
 * for any other format.
 */
package unnamed;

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

import java.util.Collections;

/**
 * Serializer of FunctionCallMode (JSON only): a mode is the bare string, a named function
 * {"name": ...}; on reading, a string is a mode and an object a name.
 */
public final class FunctionCallModeSerializer implements KSerializer {
    public static final FunctionCallModeSerializer INSTANCE = new FunctionCallModeSerializer();
    /**
     * The descriptor is contextual with no elements, since no fixed shape applies, and its builder
     * adds nothing.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(
            "com.aallam.openai.api.chat.FunctionMode", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Only a JSON decoder can return a raw element, so any other decoder is rejected before
        // anything is read.
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("This decoder is not supported: " + decoder);
        }
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        // The content text of any primitive becomes the mode and the name stays null; for example
        // "auto" gives mode "auto".
        if (element instanceof JsonPrimitive) {
            return new FunctionCallMode(((JsonPrimitive) element).getContent(), null);
        }
        if (element instanceof JsonObject) {
            JsonElement name = ((JsonObject) element).get("name");
            // An object counts only when its name member is a primitive; any other keys are
            // ignored.
            if (name instanceof JsonPrimitive) {
                return new FunctionCallMode(null, ((JsonPrimitive) name).getContent());
            }
        }
        // Arrays, and objects without a primitive name member, end here.
        throw new SerializationException("Unsupported function mode: " + element);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("This encoder is not supported: " + encoder);
        }
        FunctionCallMode mode = (FunctionCallMode) value;
        // When name is set, the object form is written even if mode is also set, so such a value
        // reads back with mode null.
        JsonElement element = mode.name != null
                ? new JsonObject(Collections.singletonMap("name", JsonElementKt.JsonPrimitive(mode.name)))
                : JsonElementKt.JsonPrimitive(mode.mode);
        ((JsonEncoder) encoder).encodeJsonElement(element);
    }
}
