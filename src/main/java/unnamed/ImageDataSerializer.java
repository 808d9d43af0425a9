/*
 * Converts ImageData to and from a structure with one required element, file_id, whose value goes
 * through FileIdSerializer. ImageData keeps the id as a plain string, so decoding unwraps the
 * FileId and encoding wraps the string in a new FileId. The seen bitmask gathered while decoding
 * goes to ImageData's constructor, which throws a missing-field error when file_id never appeared.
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
 * Generated serializer of ImageData; the file id is written through FileId.
 */
public final class ImageDataSerializer implements GeneratedSerializer {
    public static final ImageDataSerializer INSTANCE = new ImageDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.run.CodeInterpreterImage", INSTANCE, 1);
        d.addElement("file_id", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{FileIdSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        String fileId = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0: {
                    // A repeated file_id passes the earlier id back as the old value, rewrapped in
                    // a FileId. The result is unwrapped again to its id string.
                    FileId w = (FileId) structure.decodeSerializableElement(d, 0, FileIdSerializer.INSTANCE, fileId != null ? new FileId(fileId) : null);
                    fileId = w != null ? w.id : null;
                    // Sets bit 0, so the ImageData constructor sees file_id as present.
                    seen |= 1;
                    break;
                }
                default:
                    // Any index other than 0 has no element here and is rejected.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        return new ImageData(seen, fileId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ImageData v = (ImageData) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // The id string is wrapped in a new FileId, because FileIdSerializer writes FileId
        // objects.
        structureOut.encodeSerializableElement(d, 0, FileIdSerializer.INSTANCE, new FileId(v.fileId));
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
