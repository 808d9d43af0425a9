/*
 * Reads and writes ToolCallChunk as a structure of four elements: index is required, while type,
 * id and function are optional and nullable. deserialize takes elements in whatever order the
 * decoder reports them and sets one bit of seen for each one read. It then hands the mask to
 * ToolCallChunk's constructor, which throws when index is absent and nulls any optional that was
 * not read. serialize always writes index and writes each optional only when it is non-null or the
 * encoder asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;

/**
 * Generated serializer of ToolCallChunk (the elements of ChatDelta.toolCalls).
 */
public final class ToolCallChunkSerializer implements GeneratedSerializer {
    public static final ToolCallChunkSerializer INSTANCE = new ToolCallChunkSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor has four elements, and each addElement flag marks whether that element is
        // optional, so only index is required.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ToolCallChunk", INSTANCE, 4);
        d.addElement("index", false);
        d.addElement("type", true);
        d.addElement("id", true);
        d.addElement("function", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match element indices 0 to 3; the optional three are made nullable so
        // that an explicit null in the input decodes.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ToolCallIdSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FunctionInvocationSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        Integer index = null;
        String type = null;
        ToolCallId id = null;
        FunctionCall function = null;
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int element = input.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    index = (Integer) input.decodeSerializableElement(d, 0, IntSerializer.INSTANCE, index);
                    // The bits are 1 for index, 2 for type, 4 for id and 8 for function. For
                    // example, input holding index and function gives seen = 1 | 8 = 9, and the
                    // constructor then sets type and id to null.
                    seen |= 1;
                    break;
                case 1:
                    type = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, type);
                    seen |= 2;
                    break;
                case 2:
                    id = (ToolCallId) input.decodeNullableSerializableElement(d, 2, ToolCallIdSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    function = (FunctionCall) input.decodeNullableSerializableElement(d, 3, FunctionInvocationSerializer.INSTANCE, function);
                    seen |= 8;
                    break;
                default:
                    // Any index the descriptor does not define is rejected rather than skipped.
                    throw new UnknownFieldException(element);
            }
        }
        // The structure is closed before the chunk is built, so a missing index is reported only
        // after the whole input has been read.
        input.endStructure(d);
        return new ToolCallChunk(seen, index, type, id, function);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToolCallChunk v = (ToolCallChunk) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, IntSerializer.INSTANCE, v.index);
        // A null optional is left out unless the encoder is set to encode defaults. For example,
        // type null and id set writes index and id only.
        if (output.shouldEncodeElementDefault(d, 1) || v.type != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.type);
        }
        if (output.shouldEncodeElementDefault(d, 2) || v.id != null) {
            output.encodeNullableSerializableElement(d, 2, ToolCallIdSerializer.INSTANCE, v.id);
        }
        if (output.shouldEncodeElementDefault(d, 3) || v.function != null) {
            output.encodeNullableSerializableElement(d, 3, FunctionInvocationSerializer.INSTANCE, v.function);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
