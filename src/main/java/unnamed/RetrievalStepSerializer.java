/*
 * Reads and writes a RetrievalStep as an object with two required keys, id (a string) and
 * retrieval (a string-to-string map), under the serial name retrieval. Decoding collects the keys
 * in any order, sets bit 0 of seen for id and bit 1 for retrieval, and RetrievalStep's constructor
 * throws a missing-field exception unless both bits are set. Encoding writes id, then retrieval.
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
import java.util.Map;

/**
 * Generated serializer of RetrievalStep.
 */
public final class RetrievalStepSerializer implements GeneratedSerializer {
    public static final RetrievalStepSerializer INSTANCE = new RetrievalStepSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element count 2 must equal the addElement calls below, and their order fixes indexes 0
        // and 1.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("retrieval", INSTANCE, 2);
        d.addElement("id", false);
        d.addElement("retrieval", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 1 reuses RetrievalStep's map serializer so decoding, encoding and this array share
        // one instance; index 0 of that array is null because id uses StringSerializer directly.
        return new KSerializer[]{StringSerializer.INSTANCE, RetrievalStep.$childSerializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        String id = null;
        Map retrieval = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    id = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    retrieval = (Map) structure.decodeSerializableElement(d, 1, RetrievalStep.$childSerializers[1], retrieval);
                    // Bit 1 is value 2, matching retrieval's index 1.
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // Example: {"id":"a"} ends with seen 1, and 1 & 3 = 1 != 3, so the constructor throws for
        // the missing retrieval key.
        return new RetrievalStep(seen, id, retrieval);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RetrievalStep v = (RetrievalStep) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.id);
        structureOut.encodeSerializableElement(d, 1, RetrievalStep.$childSerializers[1], v.retrieval);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
