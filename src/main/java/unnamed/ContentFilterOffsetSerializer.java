/*
 * Reads and writes ContentFilterOffsets as three optional, nullable Int elements: check_offset,
 * start_offset and end_offset. deserialize takes whatever elements the decoder reports, in any
 * order, until index -1, and records each one it reads in a bitmask. It hands the bitmask and the
 * values to the ContentFilterOffsets constructor, which turns every unread element into null.
 * serialize writes an element only when it is non-null or the encoder asks for defaults, so
 * offsets that are all null come out as an empty structure when defaults are not requested.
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
import kotlinx.serialization.internal.IntSerializer;

/**
 * Generated serializer of ContentFilterOffsets (the elements of ChatMessage.contentFilterOffsets).
 */
public final class ContentFilterOffsetSerializer implements GeneratedSerializer {
    /**
     * Must exist before the static block runs, because that block passes it to the descriptor.
     */
    public static final ContentFilterOffsetSerializer INSTANCE = new ContentFilterOffsetSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Every element is added as optional, so any of them may be missing from the input.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ContentFilterOffsets", INSTANCE, 3);
        d.addElement("check_offset", true);
        d.addElement("start_offset", true);
        d.addElement("end_offset", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable Int serializers, in index order 0 to 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Bits 1, 2 and 4 mark the check, start and end offsets as read; input holding only
        // start_offset gives 2, so the other two stay null.
        int seen = 0;
        Integer checkOffset = null;
        Integer startOffset = null;
        Integer endOffset = null;
        while (true) {
            int index = input.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // Nullable decoding accepts an explicit null as well as a number.
                    checkOffset = (Integer) input.decodeNullableSerializableElement(d, 0, IntSerializer.INSTANCE, checkOffset);
                    seen |= 1;
                    break;
                case 1:
                    startOffset = (Integer) input.decodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, startOffset);
                    seen |= 2;
                    break;
                case 2:
                    endOffset = (Integer) input.decodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, endOffset);
                    seen |= 4;
                    break;
                default:
                    // Indexes outside 0 to 2 end decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new ContentFilterOffsets(seen, checkOffset, startOffset, endOffset);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentFilterOffsets v = (ContentFilterOffsets) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // Through CompositeValueEncoder all three are written, null or not, because it asks for
        // defaults for every element.
        if (output.shouldEncodeElementDefault(d, 0) || v.checkOffset != null) {
            output.encodeNullableSerializableElement(d, 0, IntSerializer.INSTANCE, v.checkOffset);
        }
        if (output.shouldEncodeElementDefault(d, 1) || v.startOffset != null) {
            output.encodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, v.startOffset);
        }
        if (output.shouldEncodeElementDefault(d, 2) || v.endOffset != null) {
            output.encodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, v.endOffset);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
