/*
 * Converts a chat delta to and from a five-element structure for kotlinx.serialization: role,
 * content, function_call, tool_calls and tool_call_id, all nullable and all optional. The static
 * descriptor fixes the element names at indices 0 to 4, and childSerializers, deserialize and
 * serialize all address elements by those same indices, so the three must change together.
 * Decoding collects each element into a local, records it in a bit mask and hands both to the
 * ChatDelta constructor. Role and tool call id are held as plain strings and wrapped in Role and
 * ToolCallId only while passing through their serializers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import com.aallam.openai.api.chat.ChatDelta$Companion;

import java.util.List;

public final class ChatDeltaSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its serializer.
     */
    public static final ChatDeltaSerializer INSTANCE = new ChatDeltaSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ChatDelta.$childSerializers;
        // One nullable serializer per element, in descriptor order; the tool_calls list serializer
        // is taken from ChatDelta's own array at index 3 rather than built here.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(RoleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FunctionInvocationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(ToolCallIdSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = ChatDeltaSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = ChatDelta.$childSerializers;
        String role;
        String content;
        FunctionCall functionCall;
        List toolCalls;
        String toolCallId;
        // bit mask of the elements that were read
        int seen0;
        // In sequential mode the decoder supplies every element in index order, so all five are
        // read without asking for indices.
        if (input.decodeSequentially()) {
            Role decodedRole = (Role) input.decodeNullableSerializableElement(descriptor, 0, RoleSerializer.INSTANCE, null);
            role = decodedRole != null ? decodedRole.role : null;
            content = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            functionCall = (FunctionCall) input.decodeNullableSerializableElement(descriptor, 2, FunctionInvocationSerializer.INSTANCE, null);
            toolCalls = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], null);
            ToolCallId decodedToolCallId = (ToolCallId) input.decodeNullableSerializableElement(descriptor, 4, ToolCallIdSerializer.INSTANCE, null);
            toolCallId = decodedToolCallId != null ? decodedToolCallId.id : null;
            // 31 is binary 11111, one bit per element, marking all five as read.
            seen0 = 31;
        } else {
            boolean decoding = true;
            seen0 = 0;
            toolCalls = null;
            role = null;
            functionCall = null;
            content = null;
            toolCallId = null;

            // Here elements may arrive in any order or be absent; each case sets bit 1 << index,
            // so input holding only content and tool_calls leaves seen0 at 2 | 8 = 10.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    case -1:
                        decoding = false;
                        break;
                    case 0: {
                        // A repeated key decodes again with the value already held passed as the
                        // previous value, rewrapped as a Role for its serializer; the result is
                        // unwrapped back to a string.
                        Role decodedRole = (Role) input.decodeNullableSerializableElement(descriptor, 0, RoleSerializer.INSTANCE, role != null ? new Role(role) : null);
                        role = decodedRole != null ? decodedRole.role : null;
                        seen0 |= 1;
                        break;
                    }
                    case 1:
                        content = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
                        seen0 |= 2;
                        break;
                    case 2:
                        functionCall = (FunctionCall) input.decodeNullableSerializableElement(descriptor, 2, FunctionInvocationSerializer.INSTANCE, functionCall);
                        seen0 |= 4;
                        break;
                    case 3:
                        toolCalls = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], toolCalls);
                        seen0 |= 8;
                        break;
                    case 4: {
                        ToolCallId decodedToolCallId = (ToolCallId) input.decodeNullableSerializableElement(descriptor, 4, ToolCallIdSerializer.INSTANCE, toolCallId != null ? new ToolCallId(toolCallId) : null);
                        toolCallId = decodedToolCallId != null ? decodedToolCallId.id : null;
                        seen0 |= 16;
                        break;
                    }
                    default:
                        // Any index outside 0 to 4 from the decoder aborts the whole read.
                        throw new UnknownFieldException(index);
                }
            }
        }

        // The structure is closed in both modes before construction, and seen0 is passed first so
        // the constructor receives which elements were present alongside their values.
        input.endStructure(descriptor);
        return new ChatDelta(seen0, role, content, functionCall, toolCalls, toolCallId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChatDelta delta = (ChatDelta) value;
        // A null value fails here, before any output is started.
        Intrinsics.checkNotNullParameter(delta, "value");
        PluginGeneratedSerialDescriptor descriptor = ChatDeltaSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ChatDelta$Companion companion = ChatDelta.Companion;
        // each element is written when it is not null or defaults must be encoded
        boolean encodeRole = output.shouldEncodeElementDefault(descriptor, 0);
        String role = delta.role;
        // With defaults off a null role is left out entirely; with them on an explicit null is
        // written.
        if (encodeRole || role != null) {
            output.encodeNullableSerializableElement(descriptor, 0, RoleSerializer.INSTANCE, role != null ? new Role(role) : null);
        }
        boolean encodeContent = output.shouldEncodeElementDefault(descriptor, 1);
        String content = delta.content;
        if (encodeContent || content != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
        }
        boolean encodeFunctionCall = output.shouldEncodeElementDefault(descriptor, 2);
        FunctionCall functionCall = delta.functionCall;
        if (encodeFunctionCall || functionCall != null) {
            output.encodeNullableSerializableElement(descriptor, 2, FunctionInvocationSerializer.INSTANCE, functionCall);
        }
        boolean encodeToolCalls = output.shouldEncodeElementDefault(descriptor, 3);
        List toolCalls = delta.toolCalls;
        if (encodeToolCalls || toolCalls != null) {
            // Uses the same list serializer from ChatDelta's array as childSerializers and
            // deserialize.
            output.encodeNullableSerializableElement(descriptor, 3, ChatDelta.$childSerializers[3], toolCalls);
        }
        boolean encodeToolCallId = output.shouldEncodeElementDefault(descriptor, 4);
        String toolCallId = delta.toolCallId;
        if (encodeToolCallId || toolCallId != null) {
            // The id is rewrapped in ToolCallId for its serializer, mirroring the unwrap in
            // deserialize.
            output.encodeNullableSerializableElement(descriptor, 4, ToolCallIdSerializer.INSTANCE, toolCallId != null ? new ToolCallId(toolCallId) : null);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because ChatDelta takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The element count of 5 and the element order must agree with the indices used above;
        // passing true to each addElement marks it optional, which is what lets streaming decoding
        // leave elements out.
        descriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ChatDelta", INSTANCE, 5);
        descriptor.addElement("role", true);
        descriptor.addElement("content", true);
        descriptor.addElement("function_call", true);
        descriptor.addElement("tool_calls", true);
        descriptor.addElement("tool_call_id", true);
    }
}
