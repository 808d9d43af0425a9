/*
 * Converts ChatTool to and from a structured format in the same way. A static descriptor lists
 * three elements, and a decode loop fills a bitmask for ChatTool's constructor. The encode step
 * always writes type and function, and writes description only when it is set. The nested function
 * element goes to ChatToolFunctionSerializer, so decoding a tool runs that serializer's loop and
 * its own required-field check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Generated serializer of ChatTool (the elements of ChatCompletionRequest.tools).
 */
public final class ChatToolSerializer implements GeneratedSerializer {
    public static final ChatToolSerializer INSTANCE = new ChatToolSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Indices: type 0, description 1, function 2; only description is optional, which is why
        // ChatTool checks mask 5.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.Tool", INSTANCE, 3);
        d.addElement("type", false);
        d.addElement("description", true);
        d.addElement("function", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ChatToolFunctionSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        String type = null;
        String description = null;
        ChatToolFunction function = null;
        // For input holding type and function only, indices 0 and 2 arrive, seen becomes 1 | 4 =
        // 5, and the constructor accepts it with a null description.
        while (true) {
            int index = input.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    type = (String) input.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                    break;
                case 1:
                    description = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, description);
                    seen |= 2;
                    break;
                case 2:
                    function = (ChatToolFunction) input.decodeSerializableElement(d, 2, ChatToolFunctionSerializer.INSTANCE, function);
                    seen |= 4;
                    break;
                default:
                    // Any index past 2 throws rather than being ignored.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new ChatTool(seen, type, description, function);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChatTool v = (ChatTool) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.type);
        // Description is omitted when null unless defaults are to be encoded; type and function
        // are always written.
        if (output.shouldEncodeElementDefault(d, 1) || v.description != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.description);
        }
        output.encodeSerializableElement(d, 2, ChatToolFunctionSerializer.INSTANCE, v.function);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
