/*
 * Converts CodeInterpreterLogs to and from a structured format. The descriptor has one element.
 * The decode loop sets bit 0 when the text is read and passes the mask to the class's constructor,
 * and the encode step always writes the text. Input without that element fails in the constructor
 * with a missing-field exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Generated serializer of CodeInterpreterLogs, the "logs" kind of code interpreter output.
 */
public final class CodeInterpreterLogsSerializer implements GeneratedSerializer {
    public static final CodeInterpreterLogsSerializer INSTANCE = new CodeInterpreterLogsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name is "logs" and the single element is also "logs", so the field text
        // travels under the key logs; index 0 is required.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("logs", INSTANCE, 1);
        d.addElement("logs", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        String text = null;
        while (true) {
            // Only index 0 is known; -1 ends the loop and any other index throws.
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    text = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, text);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        return new CodeInterpreterLogs(seen, text);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CodeInterpreterLogs v = (CodeInterpreterLogs) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // Written with no default check because the element is required.
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.text);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
