/*
 * Converts FunctionToolCallStep to and from a three-element structure: required "name" and
 * "arguments" strings and an optional, nullable "output". Decoding loops over element indexes in
 * input order, keeps each value and sets one mask bit per element. The FunctionToolCallStep
 * constructor then checks the mask and rejects input that lacks name or arguments. Encoding writes
 * name and arguments every time and writes output only under the condition below.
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
 * Generated serializer of FunctionToolCallStep.
 */
public final class FunctionToolCallStepSerializer implements GeneratedSerializer {
    public static final FunctionToolCallStepSerializer INSTANCE = new FunctionToolCallStepSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The true flag marks output as optional, so the input may leave it out.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.run.FunctionToolCallStep", INSTANCE, 3);
        d.addElement("name", false);
        d.addElement("arguments", false);
        d.addElement("output", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Output gets the nullable wrapper of the string serializer, matching the null the field
        // can hold.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        // Bits 1, 2 and 4 stand for name, arguments and output; input with all three gives 7, and
        // input with only name and arguments gives 3.
        int seen = 0;
        String name = null;
        String arguments = null;
        String output = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    name = (String) structure.decodeSerializableElement(d, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    arguments = (String) structure.decodeSerializableElement(d, 1, StringSerializer.INSTANCE, arguments);
                    seen |= 2;
                    break;
                case 2:
                    // The nullable decode lets an explicit null output through, and it still sets
                    // bit 4, so the constructor keeps that null.
                    output = (String) structure.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, output);
                    seen |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 ends decoding with an exception.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        return new FunctionToolCallStep(seen, name, arguments, output);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FunctionToolCallStep v = (FunctionToolCallStep) value;
        // A null value fails here, before anything is written.
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, StringSerializer.INSTANCE, v.name);
        structureOut.encodeSerializableElement(d, 1, StringSerializer.INSTANCE, v.arguments);
        // A non-null output is always written; a null one is left out unless the format is set to
        // encode default values.
        if (structureOut.shouldEncodeElementDefault(d, 2) || v.output != null) {
            structureOut.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, v.output);
        }
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
