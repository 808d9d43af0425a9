package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Decoding steps shared by the generated serializers of the OpenAI models.
 */
public final class DecoderHelpers {
    private DecoderHelpers() {
    }

    /**
     * Reads the one string that an inline (value) class is written as: the decoder for the inline
     * descriptor, then its string. The element name only documents which property is read.
     */
    public static String decodeInlineString(Decoder decoder, SerialDescriptor descriptor, String elementName) {
        return decoder.decodeInline(descriptor).decodeString();
    }
}
