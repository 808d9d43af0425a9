/*
 * Singleton serializer for plain strings, described as the primitive kind STRING under the name
 * "kotlin.String". Values are written and read directly as strings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        // No validation is done here, so whatever string the decoder returns is passed through.
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-String value fails the cast with ClassCastException, and null is rejected by the
        // parameter check before anything is encoded.
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "value");
        encoder.encodeString(str);
    }

    static {
        StringSerializer stringSerializer = new StringSerializer();
        INSTANCE = stringSerializer;
        // The descriptor is built once and shared by every use of INSTANCE.
        descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);
    }
}
