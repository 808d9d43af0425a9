/*
 * Reads and writes a FunctionStep as a structure of two required elements: "id" as a string and
 * "function" through FunctionToolCallStepSerializer. The static block builds the shared descriptor
 * once. Both directions hand that descriptor to the encoder or decoder, so element indexes 0 and 1
 * line up with those names. Decoding records which elements arrived in a bit mask that it passes
 * to FunctionStep's constructor.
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
 * Generated serializer of FunctionStep.
 */
public final class FunctionStepSerializer implements GeneratedSerializer {
    public static final FunctionStepSerializer INSTANCE = new FunctionStepSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Serial name "function" with two elements; the false flags mark both as required rather
        // than optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("function", INSTANCE, 2);
        d.addElement("id", false);
        d.addElement("function", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indexes: 0 is id and 1 is function.
        return new KSerializer[]{StringSerializer.INSTANCE, FunctionToolCallStepSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bit 1 is set when id is read and bit 2 when function is read, so a stream carrying both
        // yields 3.
        int seen = 0;
        String id = null;
        FunctionToolCallStep function = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 is the decoder's end-of-structure marker, so the loop takes elements in whatever
            // order the input gives them.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    id = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    function = (FunctionToolCallStep) structure.decodeSerializableElement(d, 1, FunctionToolCallStepSerializer.INSTANCE, function);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 ends decoding with an exception.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // The mask goes along so the constructor can tell which elements were absent.
        return new FunctionStep(seen, id, function);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FunctionStep v = (FunctionStep) value;
        // A null value fails here, before any structure is begun.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // Both elements are always written, in index order.
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.id);
        structureOut.encodeSerializableElement(d, 1, FunctionToolCallStepSerializer.INSTANCE, v.function);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
