/*
 * Converts ImagePart to and from a structure whose serial name and sole required element are both
 * image_url, with the element written by ImageUrlSerializer. Decoding collects the element into a
 * local and a seen bitmask, and passes both to ImagePart's decoding constructor. Encoding writes
 * the part's imageUrl as element 0. The shared descriptor is built once in the static block.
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
 * Generated serializer of ImagePart, the "image_url" kind of content part.
 */
public final class ImagePartSerializer implements GeneratedSerializer {
    public static final ImagePartSerializer INSTANCE = new ImagePartSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first, because static initialisers run in text order, so the
        // descriptor refers to an already built serializer.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("image_url", INSTANCE, 1);
        d.addElement("image_url", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ImageUrlSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        ImageUrl imageUrl = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE, and reading stops at the end of the structure.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The earlier imageUrl is passed as the old value, so a repeated element is
                    // decoded against it. Bit 0 then records the element as read.
                    imageUrl = (ImageUrl) structure.decodeSerializableElement(d, 0, ImageUrlSerializer.INSTANCE, imageUrl);
                    seen |= 1;
                    break;
                default:
                    // Indices other than 0 have no element and are rejected.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // The seen mask goes to ImagePart along with the value. A mask of 0 means image_url never
        // appeared.
        return new ImagePart(seen, imageUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ImagePart v = (ImagePart) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // imageUrl is always written as element 0, since the element is required.
        structureOut.encodeSerializableElement(d, 0, ImageUrlSerializer.INSTANCE, v.imageUrl);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
