/*
 * Reads and writes ResponseFormat as an object with one required string key, type. Decoding marks
 * bit 0 of seen when type is read and passes seen to ResponseFormat's constructor, which throws a
 * missing-field exception unless that bit is set; encoding writes type alone.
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
 * Generated serializer of ResponseFormat: {"type": ...}.
 */
public final class ResponseFormatSerializer implements GeneratedSerializer {
    public static final ResponseFormatSerializer INSTANCE = new ResponseFormatSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ChatResponseFormat", INSTANCE, 1);
        // Not optional: the descriptor reports type as a required element.
        d.addElement("type", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        String type = null;
        while (true) {
            int index = input.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE; an object with no keys leaves the loop at once
            // with seen 0.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    type = (String) input.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                    break;
                default:
                    // The descriptor has one element, so any index besides 0 is one this class has
                    // no field for.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        // Example: decoding {} gives seen 0, and 0 & 1 != 1 makes the constructor throw;
        // {"type":"text"} gives seen 1 and passes.
        return new ResponseFormat(seen, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ResponseFormat v = (ResponseFormat) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.type);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
