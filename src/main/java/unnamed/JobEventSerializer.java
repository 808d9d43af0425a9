/*
 * Converts JobEvent to and from kotlinx.serialization's structured form, with four required
 * elements: id, created_at, level and message. The descriptor built in the static block fixes each
 * element's index, and childSerializers, deserialize and serialize must all follow that order.
 * Decoding accepts the elements in any order, records each one read in a bit mask and passes the
 * mask with the values to the JobEvent constructor.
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
import kotlinx.serialization.internal.IntSerializer;

/**
 * Generated serializer of JobEvent (a fine-tuning job event); the level is written as a bare string.
 */
public final class JobEventSerializer implements GeneratedSerializer {
    public static final JobEventSerializer INSTANCE = new JobEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Four elements are added, each with isOptional false, and their indices are their order
        // here, 0 to 3.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.finetuning.FineTuningJobEvent", INSTANCE, 4);
        d.addElement("id", false);
        d.addElement("created_at", false);
        d.addElement("level", false);
        d.addElement("message", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // There is one serializer per element index: created_at is an Int and the other three are
        // strings.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bit i is set once element i is read, so reading all four gives 15.
        int seen = 0;
        String id = null;
        // This stays 0 when created_at never appears in the input.
        int createdAt = 0;
        String level = null;
        String message = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 means the decoder has no more elements for this structure.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // A key read twice is decoded again, and the later value is kept.
                    id = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    createdAt = (Integer) structure.decodeSerializableElement(d, 1, IntSerializer.INSTANCE, createdAt);
                    seen |= 2;
                    break;
                case 2:
                    level = (String) structure.decodeSerializableElement(d, 2, StringSerializer.INSTANCE, level);
                    seen |= 4;
                    break;
                case 3:
                    message = (String) structure.decodeSerializableElement(d, 3, StringSerializer.INSTANCE, message);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // The constructor takes createdAt before id, unlike the element order, and it receives the
        // mask along with the values.
        return new JobEvent(seen, createdAt, id, level, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JobEvent v = (JobEvent) value;
        // A null value fails here, before any element is written.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // Elements are written in index order 0 to 3, matching the descriptor.
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.id);
        structureOut.encodeSerializableElement(d, 1, IntSerializer.INSTANCE, v.createdAt);
        structureOut.encodeSerializableElement(d, 2, StringSerializer.INSTANCE, v.level);
        structureOut.encodeSerializableElement(d, 3, StringSerializer.INSTANCE, v.message);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // This is empty because no type arguments are serialized.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
