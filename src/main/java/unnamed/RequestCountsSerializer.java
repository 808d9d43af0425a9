/*
 * Reads and writes RequestCounts as a structure of three ints named total, completed and failed,
 * in that element order. deserialize loops over the element indexes the decoder reports until it
 * signals the end. It records which fields arrived in a bitmask and passes that mask to the
 * RequestCounts constructor. serialize writes all three fields in order.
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
 * Generated serializer of RequestCounts.
 */
public final class RequestCountsSerializer implements GeneratedSerializer {
    public static final RequestCountsSerializer INSTANCE = new RequestCountsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 3 matches the three elements added below. Each false marks its
        // element as not optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.batch.RequestCounts", INSTANCE, 3);
        d.addElement("total", false);
        d.addElement("completed", false);
        d.addElement("failed", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The child serializers are listed in element order: index 0 total, 1 completed, 2 failed.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bit 1 marks total, bit 2 completed and bit 4 failed. For example, input holding only
        // total and failed leaves seen at 5.
        int seen = 0;
        int total = 0;
        int completed = 0;
        int failed = 0;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // A key repeated in the input overwrites the earlier value, and its bit is
                    // simply set again.
                    total = (Integer) structure.decodeSerializableElement(d, 0, IntSerializer.INSTANCE, total);
                    seen |= 1;
                    break;
                case 1:
                    completed = (Integer) structure.decodeSerializableElement(d, 1, IntSerializer.INSTANCE, completed);
                    seen |= 2;
                    break;
                case 2:
                    failed = (Integer) structure.decodeSerializableElement(d, 2, IntSerializer.INSTANCE, failed);
                    seen |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException before
                    // endStructure is called.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        return new RequestCounts(seen, total, completed, failed);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RequestCounts v = (RequestCounts) value;
        // A null value throws here, before anything is written.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // Every field is written unconditionally, so the output holds all three keys even when a
        // count is 0.
        structureOut.encodeSerializableElement(d, 0, IntSerializer.INSTANCE, v.total);
        structureOut.encodeSerializableElement(d, 1, IntSerializer.INSTANCE, v.completed);
        structureOut.encodeSerializableElement(d, 2, IntSerializer.INSTANCE, v.failed);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
