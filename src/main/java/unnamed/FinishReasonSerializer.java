/*
 * Serializes FinishReason as an inline value, so the wrapper appears in output as its bare string.
 * One shared INSTANCE owns an InlineClassDescriptor for the API type with a single required
 * element, value, whose child serializer is the string serializer.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

public final class FinishReasonSerializer implements GeneratedSerializer {
    public static final FinishReasonSerializer INSTANCE;
    public static final InlineClassDescriptor descriptor;

    static {
        FinishReasonSerializer obj = new FinishReasonSerializer();
        INSTANCE = obj;
        InlineClassDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.aallam.openai.api.core.FinishReason", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Reads the string through DecoderHelpers.decodeInlineString with this descriptor and
        // wraps it in a new FinishReason.
        return new FinishReason(DecoderHelpers.decodeInlineString(decoder, descriptor, "value"));
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        String value = ((FinishReason) obj).value;
        // A null value fails here with a named error before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing at all is encoded for this value.
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(value);
        }
    }
}
