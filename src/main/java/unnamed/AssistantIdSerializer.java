/*
 * Writes and reads AssistantId as its bare string value through an inline class descriptor, so the
 * id appears as a plain string rather than an object. The static block builds that descriptor
 * before serialize, deserialize and getDescriptor use it.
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
 * Serializer of AssistantId: the inline string alone, not an object.
 */
public final class AssistantIdSerializer implements GeneratedSerializer {
    public static final AssistantIdSerializer INSTANCE = new AssistantIdSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        InlineClassDescriptor d = new InlineClassDescriptor("com.aallam.openai.api.assistant.AssistantId", INSTANCE);
        // The one element, id, is required.
        d.addElement("id", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Reads the inline string of the id element and wraps it in a new AssistantId.
        return new AssistantId(DecoderHelpers.decodeInlineString(decoder, descriptor, "id"));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        String id = ((AssistantId) obj).id;
        // A null id throws here, before anything is written.
        Intrinsics.checkNotNullParameter(id, "value");
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(id);
        }
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type is not generic, so it has no type parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
