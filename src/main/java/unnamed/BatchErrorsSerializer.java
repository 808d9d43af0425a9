/*
 * Reads and writes BatchErrors as a four-element structure named after the list page. Decoding
 * loops over whatever elements arrive, in any order, and records each one read as a bit in seen.
 * It then hands everything to the BatchErrors constructor, which rejects input that lacks data.
 * Encoding always writes data, but writes the three optional elements only when they are non-null
 * or the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Serializer of BatchErrors (a list page of ErrorDetail).
 */
public final class BatchErrorsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block runs, because Java runs static initializers in
     * textual order; the descriptor below is given INSTANCE, which would still be null if the two
     * were swapped.
     */
    public static final BatchErrorsSerializer INSTANCE = new BatchErrorsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.core.PaginatedList", INSTANCE, 4);
        // The second argument marks an element optional; only data is required. The snake_case
        // names are the JSON keys for firstId, lastId and hasMore.
        d.addElement("data", false);
        d.addElement("first_id", true);
        d.addElement("last_id", true);
        d.addElement("has_more", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices; the optional elements are wrapped as nullable.
        return new KSerializer[]{new ArrayListSerializer(ErrorOutputSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        List data = null;
        String firstId = null;
        String lastId = null;
        Boolean hasMore = null;
        while (true) {
            // A return of -1 means the structure has no more elements; any index above 3 throws
            // UnknownFieldException.
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    data = (List) structure.decodeSerializableElement(d, 0, new ArrayListSerializer(ErrorOutputSerializer.INSTANCE), data);
                    // Example: {"data":[],"has_more":false} leaves seen = 1 | 8 = 9, so firstId
                    // and lastId stay null and hasMore is false.
                    seen |= 1;
                    break;
                case 1:
                    firstId = (String) structure.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, firstId);
                    seen |= 2;
                    break;
                case 2:
                    lastId = (String) structure.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, lastId);
                    seen |= 4;
                    break;
                case 3:
                    hasMore = (Boolean) structure.decodeNullableSerializableElement(d, 3, BooleanSerializer.INSTANCE, hasMore);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        // The structure is ended only after the loop has consumed every element.
        structure.endStructure(d);
        return new BatchErrors(seen, data, firstId, lastId, hasMore);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BatchErrors v = (BatchErrors) value;
        // Throws if value is null, before anything is written.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, new ArrayListSerializer(ErrorOutputSerializer.INSTANCE), v.data);
        // If the format does not encode defaults and firstId is null, first_id is left out
        // entirely rather than written as null.
        if (structureOut.shouldEncodeElementDefault(d, 1) || v.firstId != null) {
            structureOut.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.firstId);
        }
        if (structureOut.shouldEncodeElementDefault(d, 2) || v.lastId != null) {
            structureOut.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, v.lastId);
        }
        if (structureOut.shouldEncodeElementDefault(d, 3) || v.hasMore != null) {
            structureOut.encodeNullableSerializableElement(d, 3, BooleanSerializer.INSTANCE, v.hasMore);
        }
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // BatchErrors has no type parameters, so there are no argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
