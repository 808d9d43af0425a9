/*
 * Serializes Purpose as an inline class. The descriptor declares a single element, raw, with
 * StringSerializer as its only child, so the encoded form is the bare string and not an object.
 * serialize hands raw to the encoder that encodeInline returns. deserialize reads the string back
 * through DecoderHelpers and wraps it in a new Purpose.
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
 * Serializer of Purpose: the inline string alone, not an object.
 */
public final class PurposeSerializer implements GeneratedSerializer {
    public static final PurposeSerializer INSTANCE = new PurposeSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        // INSTANCE is declared first, so it is already set when this static block passes it as the
        // descriptor's serializer.
        InlineClassDescriptor d = new InlineClassDescriptor("com.aallam.openai.api.file.Purpose", INSTANCE);
        // false marks raw as required, not optional.
        d.addElement("raw", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new Purpose(DecoderHelpers.decodeInlineString(decoder, descriptor, "raw"));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        String raw = ((Purpose) obj).raw;
        // A null raw throws here, before anything reaches the encoder.
        Intrinsics.checkNotNullParameter(raw, "value");
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing is written for this value.
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(raw);
        }
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Purpose has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
