/*
 * Converts ChatStreamOptions to and from a serialized form with one optional, nullable Boolean
 * named include_usage. The shared descriptor names the type and its element. deserialize reads the
 * field and records in a bitmask whether it appeared. serialize writes it only when it is set or
 * when the format asks for defaults. INSTANCE is the single shared serializer.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class StreamOptionsSerializer implements GeneratedSerializer {
    public static final StreamOptionsSerializer INSTANCE = new StreamOptionsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 1, is the element count, and INSTANCE is passed as the generated
        // serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.StreamOptions", INSTANCE, 1);
        // true marks the element optional, so input without include_usage still decodes.
        pluginGeneratedSerialDescriptor.addElement("include_usage", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrapper lets include_usage be written and read as null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int seen;
        PluginGeneratedSerialDescriptor serialDesc = StreamOptionsSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDesc);
        Boolean includeUsage = null;
        // In sequential mode the decoder supplies elements in order, so element 0 is read at once
        // and marked present.
        if(decoder2.decodeSequentially()) {
            includeUsage = (Boolean)decoder2.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, null);
            seen = 1;
        }
        else {
            boolean noMoreDone = true;
            seen = 0;
            while(noMoreDone) {
                // -1 means there are no more elements. Index 0 sets bit 0 and reads the value,
                // passing in the previous one in case the key repeats. Any other index is an
                // unknown field.
                int index = decoder2.decodeElementIndex(serialDesc);
                switch(index) {
                    case -1: {
                        noMoreDone = false;
                        break;
                    }
                    case 0: {
                        seen |= 1;
                        includeUsage = (Boolean)decoder2.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, includeUsage);
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }

        // endStructure pairs with the beginStructure above and runs before the object is built.
        decoder2.endStructure(serialDesc);
        // seen is 0 when include_usage was absent and 1 when it was read, and it is passed along
        // with the value.
        return new ChatStreamOptions(includeUsage, seen);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StreamOptionsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = StreamOptionsSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
        // A null include_usage is left out unless the format asks for defaults; true or false is
        // always written.
        if(encoder2.shouldEncodeElementDefault(serialDesc, 0) || ((ChatStreamOptions)value).includeUsage != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, ((ChatStreamOptions)value).includeUsage);
        }

        encoder2.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
