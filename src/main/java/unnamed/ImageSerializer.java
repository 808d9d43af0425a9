/*
 * Serializes ImageHolder as a structure named image with one required element, also named image.
 * That element is written and read with ImageDataSerializer. deserialize handles both sequential
 * and indexed decoders and hands ImageHolder a bit mask of the elements found along with the
 * image. serialize writes that single element.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSerializer implements GeneratedSerializer {
    public static final ImageSerializer INSTANCE = new ImageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 1 is the element count; addElement's false marks the element as not optional, so the
        // descriptor requires it.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("image", INSTANCE, 1);
        classDescriptor.addElement("image", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ImageDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(classDescriptor);
        boolean sequential = structure.decodeSequentially();
        ImageData image = null;
        // Bit mask of the elements that were read.
        int seenElements = 1;
        // Sequential decoders deliver elements in declaration order, so element 0 is read exactly
        // once and the mask stays 1.
        if (sequential) {
            image = (ImageData) structure.decodeSerializableElement(classDescriptor, 0, ImageDataSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // Resetting to 0 means input without the element yields mask 0 and a null image.
            seenElements = 0;
            while (reading) {
                // Loops until decodeElementIndex returns -1, the end of the structure. Any index
                // other than 0 throws UnknownFieldException. A repeated element 0 passes the
                // earlier image as the old value.
                int index = structure.decodeElementIndex(classDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    image = (ImageData) structure.decodeSerializableElement(classDescriptor, 0, ImageDataSerializer.INSTANCE, image);
                    seenElements = 1;
                    continue;
                }
                reading = false;
            }
        }
        structure.endStructure(classDescriptor);
        return new ImageHolder(seenElements, image);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageHolder imageHolder = (ImageHolder) obj;
        Intrinsics.checkParameterIsNotNull(imageHolder, "value");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(classDescriptor);
        // Only imageHolder.image is written, always as element 0, so output always carries the
        // element.
        structure.encodeSerializableElement(classDescriptor, 0, ImageDataSerializer.INSTANCE, imageHolder.image);
        structure.endStructure(classDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
