/*
 * Converts ErrorDetail to and from a structured encoding of four optional, nullable string
 * elements: code, message, param and type. Decoding loops over the element indices the decoder
 * reports, stores each string (null allowed) and sets bit 1 << index in seen. It then passes seen
 * to ErrorDetail, which nulls any field not read. No element is required, so empty input gives an
 * all-null ErrorDetail. Encoding writes an element only when it is non-null or the encoder asks
 * for defaults.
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

/**
 * Generated serializer of ErrorDetail (the error of a batch output line).
 */
public final class ErrorOutputSerializer implements GeneratedSerializer {
    public static final ErrorOutputSerializer INSTANCE = new ErrorOutputSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.exception.OpenAIErrorDetails", INSTANCE, 4);
        // True marks each element optional, so input lacking it raises no missing-field error.
        d.addElement("code", true);
        d.addElement("message", true);
        d.addElement("param", true);
        d.addElement("type", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each string serializer is wrapped as nullable so an explicit null is accepted. The order
        // matches the descriptor's element indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        String code = null;
        String message = null;
        String param = null;
        String type = null;
        while (true) {
            // A return of -1 means no elements are left.
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    code = (String) structure.decodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, code);
                    // Elements 0 to 3 set bits 1, 2, 4 and 8. Reading only message and type gives
                    // seen = 10, so code and param stay null.
                    seen |= 1;
                    break;
                case 1:
                    message = (String) structure.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                case 2:
                    param = (String) structure.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, param);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) structure.decodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 is rejected.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        return new ErrorDetail(seen, code, message, param, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ErrorDetail v = (ErrorDetail) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // When the encoder does not ask for defaults, a null field is left out. With code null and
        // message "x", only message is written.
        if (structureOut.shouldEncodeElementDefault(d, 0) || v.code != null) {
            structureOut.encodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, v.code);
        }
        if (structureOut.shouldEncodeElementDefault(d, 1) || v.message != null) {
            structureOut.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, v.message);
        }
        if (structureOut.shouldEncodeElementDefault(d, 2) || v.param != null) {
            structureOut.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, v.param);
        }
        if (structureOut.shouldEncodeElementDefault(d, 3) || v.type != null) {
            structureOut.encodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, v.type);
        }
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
