/*
 * Converts SpeechRequest to and from a structured serial form of five elements: model, input,
 * voice, response_format and speed. The descriptor, built once in the static block, fixes the
 * element names and their indices 0 to 4; childSerializers gives one serializer per index in that
 * same order, and deserialize and serialize address elements by those indices. Decoding accepts
 * the elements in any order, collecting them into locals plus a bitmask of which ones were seen,
 * and hands both to the SpeechRequest constructor. Encoding always writes model and input, and
 * writes the three optional elements only when they are non-null or the format asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;

/**
 * Generated serializer of SpeechRequest; the model is written through ModelId, the voice and the response format as bare strings.
 */
public final class SpeechRequestSerializer implements GeneratedSerializer {
    public static final SpeechRequestSerializer INSTANCE = new SpeechRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third argument is the element count, so it has to match the five addElement calls
        // below.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.audio.SpeechRequest", INSTANCE, 5);
        // The flag says whether the element is optional: model and input are required, while
        // voice, response_format and speed may be absent.
        d.addElement("model", false);
        d.addElement("input", false);
        d.addElement("voice", true);
        d.addElement("response_format", true);
        d.addElement("speed", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The entries follow descriptor indices 0 to 4. The last three are wrapped as nullable
        // because those fields may hold null.
        return new KSerializer[]{ModelIdSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bit values are 1 for model, 2 for input, 4 for voice, 8 for response_format and 16 for
        // speed. A payload carrying only model and input leaves 3.
        int seen = 0;
        String model = null;
        String input = null;
        String voice = null;
        String responseFormat = null;
        Double speed = null;
        while (true) {
            // The index -1 means no elements remain. Any other index is handled below regardless
            // of the order in which it arrives.
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0: {
                    // An earlier model string is rewrapped as the previous value. The decoded
                    // ModelId is then unwrapped back to its id string, so the local stays a plain
                    // String.
                    ModelId w = (ModelId) structure.decodeSerializableElement(d, 0, ModelIdSerializer.INSTANCE, model != null ? new ModelId(model) : null);
                    model = w != null ? w.id : null;
                    seen |= 1;
                    break;
                }
                case 1:
                    input = (String) structure.decodeSerializableElement(d, 1, StringSerializer.INSTANCE, input);
                    seen |= 2;
                    break;
                case 2:
                    voice = (String) structure.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, voice);
                    seen |= 4;
                    break;
                case 3:
                    responseFormat = (String) structure.decodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, responseFormat);
                    seen |= 8;
                    break;
                case 4:
                    speed = (Double) structure.decodeNullableSerializableElement(d, 4, DoubleSerializer.INSTANCE, speed);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 ends decoding with an exception.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        // Elements that never arrived stay null here, and their bits stay clear in seen.
        return new SpeechRequest(seen, model, input, voice, responseFormat, speed);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SpeechRequest v = (SpeechRequest) value;
        // A null value throws here, before anything is written.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, ModelIdSerializer.INSTANCE, new ModelId(v.model));
        structureOut.encodeSerializableElement(d, 1, StringSerializer.INSTANCE, v.input);
        // Because of this test, a null voice is left out entirely unless the format asks for
        // default values to be encoded. The same rule applies to the two checks below.
        if (structureOut.shouldEncodeElementDefault(d, 2) || v.voice != null) {
            structureOut.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, v.voice);
        }
        if (structureOut.shouldEncodeElementDefault(d, 3) || v.responseFormat != null) {
            structureOut.encodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, v.responseFormat);
        }
        if (structureOut.shouldEncodeElementDefault(d, 4) || v.speed != null) {
            structureOut.encodeNullableSerializableElement(d, 4, DoubleSerializer.INSTANCE, v.speed);
        }
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // SpeechRequest has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
