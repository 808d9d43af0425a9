package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes FinishReason as a single inline string element "value" rather than as an object.
 */
public final class FinishReasonSerializer implements GeneratedSerializer {
    public static final FinishReasonSerializer INSTANCE;
    public static final ClassDescriptorBuilder descriptor;

    static {
        FinishReasonSerializer obj = new FinishReasonSerializer();
        INSTANCE = obj;
        ClassDescriptorBuilder pluginGeneratedSerialDescriptor = new ClassDescriptorBuilder("com.aallam.openai.api.core.FinishReason", INSTANCE);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Reads the one string element and wraps it back into a FinishReason.
        return new FinishReason(DecodeUtils.decodeStringElement(decoder, descriptor, "value"));
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZERS;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        String value = ((FinishReason) obj).value;
        Intrinsics.checkNotNullParameter(value, "value");
        // If encodeInline returns null, nothing is written.
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(value);
        }
    }
}
