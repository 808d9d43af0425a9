/*
 * Writes a BatchId as its bare string and reads a bare string back into a BatchId. It uses an
 * inline-class descriptor with a single required element, value, instead of an object structure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer of BatchId: the inline string alone, not an object.
 */
public final class IdSerializer implements GeneratedSerializer {
    public static final IdSerializer INSTANCE = new IdSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        InlineClassDescriptor d = new InlineClassDescriptor("com.aallam.openai.api.batch.BatchId", INSTANCE);
        d.addElement("value", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // DecoderHelpers.decodeInlineString reads the string for this descriptor, and the string
        // is wrapped in a new BatchId.
        return new BatchId(DecoderHelpers.decodeInlineString(decoder, descriptor, "value"));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        String value = ((BatchId) obj).value;
        // Fails fast on a null string, before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline yields no encoder, nothing is written for this value.
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(value);
        }
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
