/*
 * Writes and reads StepStatus as its bare string through an inline descriptor, so a format sees
 * "completed" rather than an object holding it. deserialize wraps the decoded string in a new
 * StepStatus; serialize writes the value through the inline encoder.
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
 * Serializer of StepStatus: the inline string alone, not an object.
 */
public final class StepStatusSerializer implements GeneratedSerializer {
    public static final StepStatusSerializer INSTANCE = new StepStatusSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        InlineClassDescriptor d = new InlineClassDescriptor("com.aallam.openai.api.run.RunStepStatus", INSTANCE);
        // The one element is the wrapped string; false marks it required.
        d.addElement("value", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // StringSerializer handles the single string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new StepStatus(DecoderHelpers.decodeInlineString(decoder, descriptor, "value"));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        String value = ((StepStatus) obj).value;
        Intrinsics.checkNotNullParameter(value, "value");
        // The string is written only when encodeInline hands back an encoder; on null nothing is
        // written.
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(value);
        }
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
