/*
 * Converts ChatCompletionFunction to and from a three-element structure. The static descriptor
 * names the elements in index order. deserialize gathers them into locals and a seen bitmask, then
 * calls the decoding constructor. serialize always writes name and writes the two optional
 * elements only when they are non-null or the format asks for defaults.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Generated serializer of ChatCompletionFunction.
 */
public final class ChatCompletionFunctionSerializer implements GeneratedSerializer {
    public static final ChatCompletionFunctionSerializer INSTANCE = new ChatCompletionFunctionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element optional. Only name is required,
        // which matches the bit-0 check in ChatCompletionFunction's decoding constructor, and the
        // count 3 matches the three addElement calls.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ChatCompletionFunction", INSTANCE, 3);
        d.addElement("name", false);
        d.addElement("description", true);
        d.addElement("parameters", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows element indices 0 to 2. Description and parameters are wrapped
        // nullable so that an explicit null in the input decodes.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        String name = null;
        String description = null;
        JsonElement parameters = null;
        while (true) {
            int index = input.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE, returned once the input has no more elements.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The current value is passed as the previous one for a repeated element. Each
                    // case sets its own bit so the constructor knows the element was present; for
                    // example, reading name and parameters gives seen 5.
                    name = (String) input.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    description = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, description);
                    seen |= 2;
                    break;
                case 2:
                    parameters = (JsonElement) input.decodeNullableSerializableElement(d, 2, JsonElementSerializer.INSTANCE, parameters);
                    seen |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        // A missing name is caught here by the constructor, only after endStructure has run.
        return new ChatCompletionFunction(seen, name, description, parameters);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChatCompletionFunction v = (ChatCompletionFunction) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.name);
        // shouldEncodeElementDefault lets a format set to encode defaults write a null
        // description. Otherwise a null description is left out of the output, and the same holds
        // for parameters below.
        if (output.shouldEncodeElementDefault(d, 1) || v.description != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.description);
        }
        if (output.shouldEncodeElementDefault(d, 2) || v.parameters != null) {
            output.encodeNullableSerializableElement(d, 2, JsonElementSerializer.INSTANCE, v.parameters);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class takes no type parameters, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
