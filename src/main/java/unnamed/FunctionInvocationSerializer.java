/*
 * Reads and writes FunctionCall as a structure of two elements. Decoding accepts the elements in
 * any order and records each one read as a bit in a mask. It then hands the mask to the
 * FunctionCall constructor, which throws when either element is missing. Encoding writes both
 * elements in index order.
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
 * Generated serializer of FunctionCall: {"name": ..., "arguments": ...}.
 */
public final class FunctionInvocationSerializer implements GeneratedSerializer {
    public static final FunctionInvocationSerializer INSTANCE = new FunctionInvocationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 2 must match the addElement calls below, where index 0 is name and
        // index 1 is arguments, the same indices the decode switch uses.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.FunctionCall", INSTANCE, 2);
        // false marks the element as required, so reading fails unless both are present.
        d.addElement("name", false);
        d.addElement("arguments", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Bit 0 is set once name is read and bit 1 once arguments is read, so a complete object
        // gives 3.
        int seen = 0;
        String name = null;
        String arguments = null;
        while (true) {
            // The decoder returns -1 when no elements remain; apart from an exception, this is the
            // loop's only exit.
            int index = input.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // When a key repeats, the later value is kept and the bit is set again.
                    name = (String) input.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    arguments = (String) input.decodeSerializableElement(d, 1, StringSerializer.INSTANCE, arguments);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 is an element this descriptor does not list.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is ended before the constructor runs, so a missing field is reported only
        // after the whole object has been consumed.
        input.endStructure(d);
        return new FunctionCall(seen, name, arguments);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FunctionCall v = (FunctionCall) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // Both fields are always written, in descriptor order.
        output.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.name);
        output.encodeSerializableElement(d, 1, StringSerializer.INSTANCE, v.arguments);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
