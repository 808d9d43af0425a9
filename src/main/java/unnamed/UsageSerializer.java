/*
 * Reads and writes Usage as a structure of three optional, nullable integer elements at indices 0
 * to 2: prompt_tokens, completion_tokens and total_tokens. deserialize walks the element indices
 * the decoder reports. It keeps each decoded value and sets bit i of a seen mask, and Usage's
 * constructor takes that mask. serialize writes an element only when it is non-null or the format
 * asks for defaults. Both directions share the one descriptor that the static block builds.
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
 * Generated serializer of Usage.
 */
public final class UsageSerializer implements GeneratedSerializer {
    public static final UsageSerializer INSTANCE = new UsageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Each element is marked optional (true), so input lacking any of them still decodes. The
        // order of addElement fixes the indices that deserialize and serialize switch on.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.core.Usage", INSTANCE, 3);
        d.addElement("prompt_tokens", true);
        d.addElement("completion_tokens", true);
        d.addElement("total_tokens", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable Int serializer per element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        Integer promptTokens = null;
        Integer completionTokens = null;
        Integer totalTokens = null;
        while (true) {
            // Elements may come in any order; -1 means none remain.
            int element = input.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // A repeated element is decoded again and its value replaces the earlier one.
                    promptTokens = (Integer) input.decodeNullableSerializableElement(d, 0, IntSerializer.INSTANCE, promptTokens);
                    seen |= 1;
                    break;
                case 1:
                    completionTokens = (Integer) input.decodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, completionTokens);
                    seen |= 2;
                    break;
                case 2:
                    totalTokens = (Integer) input.decodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, totalTokens);
                    // Example: input holding only total_tokens ends with seen 4, so Usage keeps
                    // the other two counts null.
                    seen |= 4;
                    break;
                default:
                    // An index outside 0 to 2 stops the decode with an exception.
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(d);
        return new Usage(seen, promptTokens, completionTokens, totalTokens);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Usage v = (Usage) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // A null count is left out of the output unless the format encodes defaults; then it is
        // written as null.
        if (output.shouldEncodeElementDefault(d, 0) || v.promptTokens != null) {
            output.encodeNullableSerializableElement(d, 0, IntSerializer.INSTANCE, v.promptTokens);
        }
        if (output.shouldEncodeElementDefault(d, 1) || v.completionTokens != null) {
            output.encodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, v.completionTokens);
        }
        if (output.shouldEncodeElementDefault(d, 2) || v.totalTokens != null) {
            output.encodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, v.totalTokens);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Usage has no type parameters, so there are no serializers for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
