/*
 * Converts MessageCreationDetails to and from a one-element structure named "message_creation",
 * whose only element, also "message_creation", is written by MessageCreationSerializer.
 * deserialize reads elements until the decoder reports the end and passes a bit mask of what it
 * saw, with the value, to the MessageCreationDetails constructor. serialize writes that single
 * element between beginStructure and endStructure. Both directions and getDescriptor share the
 * descriptor built once in the static block.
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
 * Generated serializer of MessageCreationDetails, the step details of a message-creation run step.
 */
public final class StepDetailsSerializer implements GeneratedSerializer {
    public static final StepDetailsSerializer INSTANCE = new StepDetailsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("message_creation", INSTANCE, 1);
        // false marks the element as required rather than optional.
        d.addElement("message_creation", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{MessageCreationSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bit 0 is set once element 0 has been read, so a mask of 0 means the input held no
        // "message_creation".
        int seen = 0;
        MessageCreation messageCreation = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 is the decoder's signal that no elements remain.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The previously decoded value is handed back, so a repeated element is
                    // decoded again with it.
                    messageCreation = (MessageCreation) structure.decodeSerializableElement(d, 0, MessageCreationSerializer.INSTANCE, messageCreation);
                    seen |= 1;
                    break;
                default:
                    // Only index 0 exists in this descriptor.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        return new MessageCreationDetails(seen, messageCreation);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MessageCreationDetails v = (MessageCreationDetails) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, MessageCreationSerializer.INSTANCE, v.messageCreation);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
