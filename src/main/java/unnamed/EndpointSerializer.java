/*
 * Encodes an Endpoint as its bare path string through the inline-class mechanism, so it appears as
 * a plain string rather than an object with a path field. Decoding wraps the string from
 * DecoderHelpers.decodeInlineString in a new Endpoint. Encoding asks the encoder for an inline
 * encoder and writes the path through it.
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
 * Serializer of Endpoint: the inline string alone, not an object.
 */
public final class EndpointSerializer implements GeneratedSerializer {
    public static final EndpointSerializer INSTANCE = new EndpointSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        // An inline descriptor with the single required element "path", which is the wrapped
        // string.
        InlineClassDescriptor d = new InlineClassDescriptor("com.aallam.openai.api.core.Endpoint", INSTANCE);
        d.addElement("path", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The element name "path" is passed so the helper can decode the one inline element.
        return new Endpoint(DecoderHelpers.decodeInlineString(decoder, descriptor, "path"));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        String path = ((Endpoint) obj).path;
        Intrinsics.checkNotNullParameter(path, "value");
        // The string is written only when encodeInline returns an encoder; otherwise nothing is
        // written.
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(path);
        }
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
