/*
 * Converts LastError to and from kotlinx.serialization's structured form, with two required
 * elements, code and message. The static descriptor fixes their indices at 0 and 1. deserialize
 * accepts the elements in any order and marks each one read in a bit mask. LastError's constructor
 * then throws a missing-field error unless both bits are set.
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
 * Generated serializer of LastError.
 */
public final class LastErrorSerializer implements GeneratedSerializer {
    public static final LastErrorSerializer INSTANCE = new LastErrorSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index 0 is code and index 1 is message, and both are added as not optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.core.LastError", INSTANCE, 2);
        d.addElement("code", false);
        d.addElement("message", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bit 1 marks code as read and bit 2 marks message, so reading both gives 3.
        int seen = 0;
        String code = null;
        String message = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 means the decoder has no more elements for this structure.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // If code appears twice, the later decoded value is kept.
                    code = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, code);
                    seen |= 1;
                    break;
                case 1:
                    message = (String) structure.decodeSerializableElement(d, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                default:
                    // An index beyond 1 is not part of LastError, so it stops decoding with an
                    // exception.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // With only code present, seen is 1, and 1 & 3 is not 3, so the constructor throws instead
        // of building an object.
        return new LastError(seen, code, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LastError v = (LastError) value;
        // A null value fails here, before the structure is begun.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // Element indices here must match the descriptor's order.
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.code);
        structureOut.encodeSerializableElement(d, 1, StringSerializer.INSTANCE, v.message);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
