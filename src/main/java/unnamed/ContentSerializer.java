package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializers of a chat message's content, by kind. Kind 0 is ChatMessage.content: a text
 * content is written as the bare string, and a string is read back as a TextContent.
 */
public final class ContentSerializer implements KSerializer {
    public final int kind;

    public ContentSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("com.aallam.openai.api.chat.Content", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new TextContent(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(value instanceof TextContent)) {
            throw new SerializationException("Unsupported message content: " + value);
        }
        encoder.encodeString(((TextContent) value).content);
    }
}
