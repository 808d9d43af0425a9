/*
 * kotlinx.serialization serializer for a structure with one element, submit_tool_outputs, whose
 * value RequiredActionSerializer handles. The static block builds the shared singleton and a
 * descriptor naming the structure and its element. serialize and deserialize each open and close a
 * structure on that descriptor around the element. Decoding returns a
 * SubmitToolOutputsRequiredAction built from a seen-mask and the decoded value.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitToolOutputsSerializer implements GeneratedSerializer
{
    public static final SubmitToolOutputsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element order, so index 0 matches the
        // submit_tool_outputs element.
        return new KSerializer[] { RequiredActionSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = SubmitToolOutputsSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        ToolOutputsRequest requiredAction = null;
        // seen is a bitmask of decoded elements. Sequential decoding reads element 0
        // unconditionally, so seen starts at 1.
        int seen = 1;
        if (decodeSequentially) {
            requiredAction = (ToolOutputsRequest)beginStructure.decodeSerializableElement(descriptor, 0, RequiredActionSerializer.INSTANCE, null);
        }
        else {
            boolean reading = true;
            // Indexed decoding starts with nothing seen and sets bit 0 only when element 0
            // arrives. If it never arrives, seen stays 0 and requiredAction stays null.
            seen = 0;
            while (reading) {
                // -1 is the decoder's end-of-structure marker. Any index other than 0 is unknown
                // and throws UnknownFieldException.
                final int index = beginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated element 0 is decoded again, with the earlier value passed as the
                    // previous value.
                    requiredAction = (ToolOutputsRequest)beginStructure.decodeSerializableElement(descriptor, 0, RequiredActionSerializer.INSTANCE, requiredAction);
                    seen = 1;
                    continue;
                }
                reading = false;
            }
        }
        // endStructure must follow the last element read so the decoder can finish the structure.
        beginStructure.endStructure(descriptor);
        return new SubmitToolOutputsRequiredAction(seen, requiredAction);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return SubmitToolOutputsSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SubmitToolOutputsRequiredAction submitToolOutputsRequiredAction = (SubmitToolOutputsRequiredAction)o;
        // A null value fails here, before any structure is opened on the encoder.
        Intrinsics.checkParameterIsNotNull(submitToolOutputsRequiredAction, "value");
        final PluginGeneratedSerialDescriptor descriptor = SubmitToolOutputsSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, RequiredActionSerializer.INSTANCE, submitToolOutputsRequiredAction.requiredAction);
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The structure has no type parameters, so this is an empty serializer array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    static {
        INSTANCE = new SubmitToolOutputsSerializer();
        // The descriptor carries the serial name submit_tool_outputs and one element slot. Passing
        // false to addElement marks that element as not optional.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("submit_tool_outputs", INSTANCE, 1);
        serialDescriptor.addElement("submit_tool_outputs", false);
        descriptor = serialDescriptor;
    }
}
