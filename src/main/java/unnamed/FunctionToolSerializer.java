/*
 * Converts FunctionToolObject to and from a structure holding one required element, "function",
 * whose value goes through FunctionSerializer as an AssistantFunction. The descriptor is built
 * once in the static block. It is shared with FunctionToolObject's constructor, which raises a
 * missing-field exception when the decoded mask lacks bit 1. Encoding always writes the single
 * element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Generated serializer of FunctionToolObject, the "function" kind of AssistantTool.
 */
public final class FunctionToolSerializer implements GeneratedSerializer {
    public static final FunctionToolSerializer INSTANCE = new FunctionToolSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Serial name "function" with one element; false marks it required.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("function", INSTANCE, 1);
        d.addElement("function", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{FunctionSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Bit 1 records that function was read; if it is still 0 at the end, the input lacked the
        // element.
        int seen = 0;
        AssistantFunction function = null;
        while (true) {
            int element = input.decodeElementIndex(d);
            // -1 is the decoder's end marker, so elements are taken as the input supplies them.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The value held so far is passed as the previous value of the library call.
                    function = (AssistantFunction) input.decodeSerializableElement(d, 0, FunctionSerializer.INSTANCE, function);
                    seen |= 1;
                    break;
                default:
                    // Any index other than 0 ends decoding with an exception.
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(d);
        return new FunctionToolObject(seen, function);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FunctionToolObject v = (FunctionToolObject) value;
        // A null value fails here, before any structure is begun.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, FunctionSerializer.INSTANCE, v.function);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
