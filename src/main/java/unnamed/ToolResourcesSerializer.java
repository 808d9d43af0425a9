/*
 * Reads and writes ToolResources as an object with two optional, nullable elements, file_search
 * and code_interpreter. deserialize notes in a bitmask which of them it met, and the ToolResources
 * constructor nulls the rest. serialize leaves out null elements unless the format asks for
 * defaults to be encoded.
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
 * Generated serializer of ToolResources.
 */
public final class ToolResourcesSerializer implements GeneratedSerializer {
    public static final ToolResourcesSerializer INSTANCE = new ToolResourcesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.assistant.ToolResources", INSTANCE, 2);
        // true marks each element optional, so input with neither key decodes without error into
        // an instance with both fields null.
        d.addElement("file_search", true);
        d.addElement("code_interpreter", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrappers let either element hold an explicit JSON null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(FileSearchResourcesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CodeInterpreterResourcesSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        FileSearchResources fileSearch = null;
        CodeInterpreterResources codeInterpreter = null;
        while (true) {
            int element = input.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // An explicit null is read as null but still sets the bit (bit 0 here, bit 1
                    // for code_interpreter), which ends the same as an absent key.
                    fileSearch = (FileSearchResources) input.decodeNullableSerializableElement(d, 0, FileSearchResourcesSerializer.INSTANCE, fileSearch);
                    seen |= 1;
                    break;
                case 1:
                    codeInterpreter = (CodeInterpreterResources) input.decodeNullableSerializableElement(d, 1, CodeInterpreterResourcesSerializer.INSTANCE, codeInterpreter);
                    seen |= 2;
                    break;
                default:
                    // Indexes beyond 1 are not elements of this descriptor.
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(d);
        return new ToolResources(seen, fileSearch, codeInterpreter);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToolResources v = (ToolResources) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // Null counts as the default. An element is written when it is non-null, or when
        // shouldEncodeElementDefault reports that defaults are encoded. Example: with fileSearch
        // null, codeInterpreter set and a format that skips defaults, only code_interpreter is
        // written.
        if (output.shouldEncodeElementDefault(d, 0) || v.fileSearch != null) {
            output.encodeNullableSerializableElement(d, 0, FileSearchResourcesSerializer.INSTANCE, v.fileSearch);
        }
        if (output.shouldEncodeElementDefault(d, 1) || v.codeInterpreter != null) {
            output.encodeNullableSerializableElement(d, 1, CodeInterpreterResourcesSerializer.INSTANCE, v.codeInterpreter);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
