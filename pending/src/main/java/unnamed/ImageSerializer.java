package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSerializer implements StructSerializer {
    public static final ImageSerializer INSTANCE = new ImageSerializer();
    public static final SerialClassDescriptor descriptor;

    static {
        // The descriptor has a single element, "image", at index 0.
        SerialClassDescriptor classDescriptor = new SerialClassDescriptor("image", INSTANCE, 1);
        classDescriptor.declareElement("image", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{ImageDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialClassDescriptor classDescriptor = descriptor;
        StructureDecoder structure = decoder.openStructure(classDescriptor);
        boolean sequential = structure.readsSequentially();
        ImageData image = null;
        // Bit mask of the elements that were read.
        int seenElements = 1;
        if (sequential) {
            image = (ImageData) structure.readElement(classDescriptor, 0, ImageDataSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // In the indexed path the mask stays 0 unless the decoder actually supplies element 0,
            // so ImageHolder gets 0 when the image is absent.
            seenElements = 0;
            while (reading) {
                int index = structure.nextElementIndex(classDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 is rejected; -1 ends the loop.
                        throw new UnknownElementException(index);
                    }
                    image = (ImageData) structure.readElement(classDescriptor, 0, ImageDataSerializer.INSTANCE, image);
                    seenElements = 1;
                    continue;
                }
                reading = false;
            }
        }
        // The structure must be closed only after every element read, on both paths.
        structure.closeStructure(classDescriptor);
        return new ImageHolder(seenElements, image);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ImageHolder imageHolder = (ImageHolder) obj;
        Intrinsics.checkParameterIsNotNull(imageHolder, "value");
        SerialClassDescriptor classDescriptor = descriptor;
        StructureEncoder structure = encoder.openStructure(classDescriptor);
        structure.writeElement(classDescriptor, 0, ImageDataSerializer.INSTANCE, imageHolder.image);
        structure.closeStructure(classDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return LogUtils.EMPTY_SERIALIZERS;
    }
}
