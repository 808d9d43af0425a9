/*
 * Reads and writes a ContentFilterResult as a two-element structure: a required Boolean filtered
 * and an optional, nullable String severity. deserialize loops over the indexes the decoder
 * reports until -1, keeps the latest value of each element and marks it in a bitmask. It then
 * passes that bitmask to the ContentFilterResult constructor along with the values. serialize
 * always writes filtered, but writes severity only when it is non-null or the encoder wants
 * defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Generated serializer of ContentFilterResult.
 */
public final class ContentFilterCategorySerializer implements GeneratedSerializer {
    /**
     * Created before the static block below runs, since the descriptor is built with this
     * instance.
     */
    public static final ContentFilterCategorySerializer INSTANCE = new ContentFilterCategorySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element as optional: filtered must be
        // present, while severity may be left out.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ContentFilterResult", INSTANCE, 2);
        d.addElement("filtered", false);
        d.addElement("severity", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Serializer order follows the element indexes: 0 is filtered, 1 is severity.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Bit 1 marks filtered as read and bit 2 marks severity.
        int seen = 0;
        Boolean filtered = null;
        String severity = null;
        while (true) {
            int index = input.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    filtered = (Boolean) input.decodeSerializableElement(d, 0, BooleanSerializer.INSTANCE, filtered);
                    seen |= 1;
                    break;
                case 1:
                    severity = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, severity);
                    seen |= 2;
                    break;
                default:
                    // An index other than 0 or 1 ends decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new ContentFilterResult(seen, filtered, severity);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentFilterResult v = (ContentFilterResult) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, BooleanSerializer.INSTANCE, v.filtered);
        // With CompositeValueEncoder, whose shouldEncodeElementDefault is always true, a null
        // severity is still written and reaches set as null.
        if (output.shouldEncodeElementDefault(d, 1) || v.severity != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.severity);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
