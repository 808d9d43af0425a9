/*
 * Reads and writes a code interpreter call as an input string at index 0 and a list of outputs at
 * index 1, both required. The outputs use the shared list serializer held by
 * CodeInterpreterToolCall. Because childSerializers, deserialize and serialize all reach that same
 * instance, logs and images are told apart the same way in both directions. Decoding sets a bit
 * per element read, and the call's constructor rejects any result other than 3.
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
import java.util.List;

/**
 * Generated serializer of CodeInterpreterToolCall.
 */
public final class CodeInterpreterToolCallSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that the descriptor is built with this instance rather
     * than null.
     */
    public static final CodeInterpreterToolCallSerializer INSTANCE = new CodeInterpreterToolCallSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name string is the call's own name, with two non-optional elements in index
        // order.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.run.CodeInterpreterToolCall", INSTANCE, 2);
        d.addElement("input", false);
        d.addElement("outputs", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 1 reuses the call's list serializer, so the element list matches what decode and
        // encode use.
        return new KSerializer[]{StringSerializer.INSTANCE, CodeInterpreterToolCall.$childSerializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        String input = null;
        List outputs = null;
        while (true) {
            // Returns -1 once the input has no more elements.
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    input = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, input);
                    seen |= 1;
                    break;
                case 1:
                    // The outputs list comes back through the sealed serializer, which picks logs
                    // or an image per entry; a repeated key replaces the list already read.
                    outputs = (List) structure.decodeSerializableElement(d, 1, CodeInterpreterToolCall.$childSerializers[1], outputs);
                    seen |= 2;
                    break;
                default:
                    // An index outside 0 and 1 throws UnknownFieldException.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // Throws the missing-field exception here if either input or outputs never appeared, for
        // example when seen is 2.
        return new CodeInterpreterToolCall(seen, input, outputs);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CodeInterpreterToolCall v = (CodeInterpreterToolCall) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.input);
        // Outputs are written through the same shared serializer that decode reads them with.
        structureOut.encodeSerializableElement(d, 1, CodeInterpreterToolCall.$childSerializers[1], v.outputs);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
