/*
 * Reads and writes FileCitation as a structure with two elements, a required file_id and an
 * optional quote. deserialize records which elements it read in a bitmask, and FileCitation's
 * decoding constructor checks that bitmask. serialize always writes file_id and writes quote only
 * when it is not null or when the encoder asks for defaults.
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
 * Generated serializer of FileCitation.
 */
public final class FileCitationDetailsSerializer implements GeneratedSerializer {
    public static final FileCitationDetailsSerializer INSTANCE = new FileCitationDetailsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final argument is the element count, and each addElement flag marks whether that
        // element is optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.message.FileCitation", INSTANCE, 2);
        d.addElement("file_id", false);
        d.addElement("quote", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the element indexes: index 0 is the file id, index 1 is a nullable
        // string, so a JSON null quote decodes to null.
        return new KSerializer[]{FileIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Bit 0 marks file_id as read and bit 1 marks quote. Input with only file_id ends with
        // seen = 1 and quote still null.
        int seen = 0;
        FileId fileId = null;
        String quote = null;
        while (true) {
            int element = input.decodeElementIndex(d);
            // A value of -1 means the decoder has no more elements in this structure.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    fileId = (FileId) input.decodeSerializableElement(d, 0, FileIdSerializer.INSTANCE, fileId);
                    seen |= 1;
                    break;
                case 1:
                    quote = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, quote);
                    seen |= 2;
                    break;
                default:
                    // Any index other than the two declared elements stops decoding with an
                    // exception.
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(d);
        // If file_id was never read, bit 0 is clear and the constructor throws a missing-field
        // exception.
        return new FileCitation(seen, fileId, quote);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FileCitation v = (FileCitation) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, FileIdSerializer.INSTANCE, v.fileId);
        // A null quote is left out unless the encoder is set to write defaults, so the output then
        // holds only file_id.
        if (output.shouldEncodeElementDefault(d, 1) || v.quote != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.quote);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
