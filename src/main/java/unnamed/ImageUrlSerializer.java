/*
 * Reads and writes ImageUrl as a two-element structure: url is required, and detail is optional
 * and nullable. deserialize loops over element indices, keeps a bitmask of what it saw and passes
 * it to ImageUrl's decoding constructor, which throws if url is missing and nulls an unread
 * detail. serialize always writes url, and writes detail only when it is set or the format asks
 * for defaults.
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

/**
 * Generated serializer of ImageUrl.
 */
public final class ImageUrlSerializer implements GeneratedSerializer {
    public static final ImageUrlSerializer INSTANCE = new ImageUrlSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ImagePart.ImageURL", INSTANCE, 2);
        d.addElement("url", false);
        // Marked optional, so input without a detail key still decodes.
        d.addElement("detail", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bit 0 marks url and bit 1 marks detail; input holding only url gives seen = 1, so detail
        // stays null.
        int seen = 0;
        String url = null;
        String detail = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // A url key that appears twice overwrites the earlier value.
                    url = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, url);
                    seen |= 1;
                    break;
                case 1:
                    detail = (String) structure.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, detail);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 throws.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // The constructor checks bit 0, so a missing url fails here rather than during the loop.
        return new ImageUrl(seen, url, detail);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ImageUrl v = (ImageUrl) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.url);
        // With default encoding off and detail null, the key is left out entirely.
        if (structureOut.shouldEncodeElementDefault(d, 1) || v.detail != null) {
            structureOut.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.detail);
        }
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
