/*
 * kotlinx.serialization serializer for FileSearchResources, a structure with one optional,
 * nullable element, vector_store_ids, which holds a list. Decoding reads that element either in
 * one sequential pass or by index until the end marker. It then passes a bit mask of the elements
 * seen, together with the list, to the FileSearchResources constructor. Encoding writes the
 * element only when it is non-null or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.assistant.FileSearchResources$Companion;

import java.util.List;

public final class FileSearchResourcesSerializer implements GeneratedSerializer {
    public static final FileSearchResourcesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new FileSearchResourcesSerializer();
        // The descriptor declares one element. The true flag marks vector_store_ids as optional,
        // so the input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.assistant.FileSearchResources", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("vector_store_ids", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element's serializer is the class's own serializer for that element, wrapped so that
        // it also accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(FileSearchResources.$childSerializers[0])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        pluginGeneratedSerialDescriptor = descriptor;
        final CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        final KSerializer[] serializers = FileSearchResources.$childSerializers;
        List list = null;
        // seen is a bit mask of decoded elements, where bit 0 is vector_store_ids. The sequential
        // path always decodes the element, so seen starts at 1.
        int seen = 1;
        if (composite.decodeSequentially()) {
            list = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], null);
        } else {
            boolean reading = true;
            // The indexed path starts with nothing seen. If the key is absent, the constructor
            // receives 0 and a null list.
            seen = 0;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE. Index 0 is the only element, so any other
                // index is rejected with UnknownFieldException.
                int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key is decoded again, with the previously decoded list passed in
                    // as the old value.
                    list = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
        }
        // endStructure must run even for an empty object, because it closes the structure that
        // beginStructure opened.
        composite.endStructure(pluginGeneratedSerialDescriptor);
        return new FileSearchResources(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final FileSearchResources value = (FileSearchResources) o;
        Intrinsics.checkParameterIsNotNull(value, "value");
        final PluginGeneratedSerialDescriptor descriptor = FileSearchResourcesSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final FileSearchResources$Companion companion = FileSearchResources.Companion;
        // A null list is skipped unless the format encodes default values, in which case it is
        // written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.vectorStoreIds != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, FileSearchResources.$childSerializers[0], value.vectorStoreIds);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
