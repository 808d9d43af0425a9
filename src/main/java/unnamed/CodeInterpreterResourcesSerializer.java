/*
 * Converts CodeInterpreterResources to and from a structured format. Its one element, file_ids, is
 * an optional nullable list, and each item goes through FileIdSerializer. Decoding sets bit 0 when
 * the list is read, so a missing key yields null fileIds. Encoding omits the key when the list is
 * null unless defaults are requested. No element is required, so an empty structure decodes to a
 * value with null fileIds.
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
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Generated serializer of CodeInterpreterResources.
 */
public final class CodeInterpreterResourcesSerializer implements GeneratedSerializer {
    public static final CodeInterpreterResourcesSerializer INSTANCE = new CodeInterpreterResourcesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.assistant.CodeInterpreterResources", INSTANCE, 1);
        // The serial key file_ids maps to the field fileIds; the true flag makes it optional.
        d.addElement("file_ids", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // A nullable wrapper around a list serializer whose items use FileIdSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(FileIdSerializer.INSTANCE))};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        List fileIds = null;
        while (true) {
            int element = input.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // A new list serializer is built on each read; the list read so far is passed
                    // as the previous value.
                    fileIds = (List) input.decodeNullableSerializableElement(d, 0, new ArrayListSerializer(FileIdSerializer.INSTANCE), fileIds);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(d);
        return new CodeInterpreterResources(seen, fileIds);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CodeInterpreterResources v = (CodeInterpreterResources) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // With fileIds null and defaults off, the structure is written empty; an empty list is
        // non-null and is still written.
        if (output.shouldEncodeElementDefault(d, 0) || v.fileIds != null) {
            output.encodeNullableSerializableElement(d, 0, new ArrayListSerializer(FileIdSerializer.INSTANCE), v.fileIds);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
