/*
 * Serializes a primitive array as a collection of its elements. serialize sends the subclass's
 * size to beginCollection and lets the subclass write the elements. deserialize fills an
 * ArrayBuilder made from the subclass's empty array and returns its buffer. Both directions use
 * the one descriptor built from the element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Serializer of a primitive array (float[], short[], ...) as a list of its elements. Subclasses
 * give the array's size, an empty array, a builder started on an array, and read or write one
 * element.
 */
public abstract class PrimitiveArraySerializer implements KSerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer primitiveSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object content, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder composite = encoder.beginCollection(this.descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(this.descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Elements go after whatever the builder already holds, at startIndex plus their decoded
        // index.
        ArrayBuilder builder = (ArrayBuilder) toBuilder(empty());
        int startIndex = builder.length();
        CompositeDecoder composite = decoder.beginStructure(this.descriptor);
        if (composite.decodeSequentially()) {
            // Sequential decoding gives the size first. Capacity is reserved once, and the
            // elements are read in order without index checks.
            int size = composite.decodeCollectionSize(this.descriptor);
            builder.ensureCapacity(startIndex + size);
            for (int i = 0; i < size; i++) {
                readElement(composite, startIndex + i, builder, false);
            }
        } else {
            while (true) {
                // Otherwise the decoder supplies each element's index until DECODE_DONE, so
                // readElement is asked to check each index.
                int index = composite.decodeElementIndex(this.descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, startIndex + index, builder, true);
            }
        }
        composite.endStructure(this.descriptor);
        // The builder's buffer, not the builder itself, is the deserialized value.
        return builder.toBuffer();
    }
}
