/*
 * Reads and writes StepDetails as a structure with one required element, tool_calls. Both
 * directions take the list serializer from StepDetails.$childSerializers[0], so encoding and
 * decoding agree on the list form. deserialize records in a bitmask whether it met the element and
 * hands that mask, with the list, to the StepDetails constructor.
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
import java.util.List;

/**
 * Generated serializer of StepDetails, the step details of a tool-calls run step.
 */
public final class ToolCallStepDetailsSerializer implements GeneratedSerializer {
    public static final ToolCallStepDetailsSerializer INSTANCE = new ToolCallStepDetailsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("tool_calls", INSTANCE, 1);
        // The element sits at index 0, and false marks it as not optional.
        d.addElement("tool_calls", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StepDetails.$childSerializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        List toolCalls = null;
        // decodeElementIndex yields the index of each element in input order, then -1 once the
        // structure ends, which breaks the loop.
        while (true) {
            int element = structure.decodeElementIndex(d);
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The earlier value is passed back in, so a repeated key decodes again on top
                    // of it. Setting bit 0 records the read, while input without the key leaves
                    // seen at 0 and toolCalls null for the constructor.
                    toolCalls = (List) structure.decodeSerializableElement(d, 0, StepDetails.$childSerializers[0], toolCalls);
                    seen |= 1;
                    break;
                default:
                    // Any index but 0 is not an element of this descriptor, so decoding stops with
                    // an error.
                    throw new UnknownFieldException(element);
            }
        }
        structure.endStructure(d);
        return new StepDetails(seen, toolCalls);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StepDetails v = (StepDetails) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        // The list is always written, with no default check, because the element is required.
        structureOut.encodeSerializableElement(d, 0, StepDetails.$childSerializers[0], v.toolCalls);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
