/*
 * Reads and writes a ToolOutputsRequest as an object with one key, tool_calls, whose list goes
 * through the serializer at index 4 of ChatMessage.childSerializers. Decoding loops over element
 * indexes until the end marker, sets bit 0 of seen when the list is read, and hands seen and the
 * list to ToolOutputsRequest's constructor.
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
 * Generated serializer of ToolOutputsRequest (the submit_tool_outputs of a run's required action); the tool calls are ChatMessage's tool-call list.
 */
public final class RequiredActionSerializer implements GeneratedSerializer {
    public static final RequiredActionSerializer INSTANCE = new RequiredActionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.run.ToolOutputs", INSTANCE, 1);
        // false marks the element as not optional, so the descriptor reports tool_calls as
        // required.
        d.addElement("tool_calls", false);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Same serializer object as ChatMessage's tool-call list, so tool calls encode alike in
        // both places; the array order must follow the element indexes.
        return new KSerializer[]{ChatMessage.childSerializers[4]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder structure = decoder.beginStructure(d);
        int seen = 0;
        List toolCalls = null;
        while (true) {
            int element = structure.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (element == -1) {
                break;
            }
            switch (element) {
                case 0:
                    // The earlier value is passed in, so a repeated key hands the decoder the list
                    // already read.
                    toolCalls = (List) structure.decodeSerializableElement(d, 0, ChatMessage.childSerializers[4], toolCalls);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        // endStructure must follow the loop so the decoder closes the object before the result is
        // built.
        structure.endStructure(d);
        return new ToolOutputsRequest(seen, toolCalls);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToolOutputsRequest v = (ToolOutputsRequest) value;
        Intrinsics.checkNotNullParameter(v, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder structureOut = encoder.beginStructure(d);
        structureOut.encodeSerializableElement(d, 0, ChatMessage.childSerializers[4], v.toolCalls);
        structureOut.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
