/*
 * Converts Embedding to and from a structured encoding with two required elements: the vector as a
 * list of doubles and the index as an int. Decoding reads the elements in whatever order the
 * decoder reports them and sets one bit of seen for each. Embedding's constructor then rejects
 * input with a missing element. Encoding writes both elements unconditionally, in descriptor
 * order.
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
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Generated serializer of Embedding (the elements of EmbeddingResponse.data).
 */
public final class EmbeddingSerializer implements GeneratedSerializer {
    public static final EmbeddingSerializer INSTANCE = new EmbeddingSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Two elements, both added as not optional, so a complete read leaves seen at 3.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.embedding.Embedding", INSTANCE, 2);
        d.addElement("embedding", false);
        d.addElement("index", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Element order matches the descriptor and the serializers that deserialize and serialize
        // use.
        return new KSerializer[]{new ArrayListSerializer(DoubleSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int seen = 0;
        List embedding = null;
        Integer index = null;
        while (true) {
            // The decoder returns -1 when the structure has no more elements.
            int element = input.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    embedding = (List) input.decodeSerializableElement(d, 0, new ArrayListSerializer(DoubleSerializer.INSTANCE), embedding);
                    // Bit 0 marks the vector as read. If the input holds only "embedding", seen
                    // ends at 1, and the constructor's (1 & 3) != 3 check throws a missing-field
                    // exception.
                    seen |= 1;
                    break;
                case 1:
                    index = (Integer) input.decodeSerializableElement(d, 1, IntSerializer.INSTANCE, index);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 is rejected.
                    throw new UnknownFieldException(element);
            }
        }
        // The structure is closed before the object is built, so the constructor's check runs only
        // after the whole input has been read.
        input.endStructure(d);
        return new Embedding(seen, embedding, index);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Embedding v = (Embedding) value;
        // A null value passes the cast and is rejected here, before anything is written.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeSerializableElement(d, 0, new ArrayListSerializer(DoubleSerializer.INSTANCE), v.embedding);
        output.encodeSerializableElement(d, 1, IntSerializer.INSTANCE, v.index);
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
