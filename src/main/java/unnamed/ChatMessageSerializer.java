/*
 * Converts ChatMessage to and from an eight-element structure. Role and tool_call_id are carried
 * as Role and ToolCallId wrappers during encoding. deserialize rewraps the previous plain string,
 * decodes, then unwraps, and serialize wraps the stored string before writing it. The content and
 * list serializers come from ChatMessage.childSerializers by index, so this class and that array
 * must agree on element order. Decoded values and a seen bitmask go to ChatMessage's decoding
 * constructor.
 */
package unnamed;

import java.util.List;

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
 * Generated serializer of ChatMessage. Only role (0) is required; role and tool_call_id are inline
 * classes, written as bare strings and kept unwrapped in ChatMessage.
 */
public final class ChatMessageSerializer implements GeneratedSerializer {
    public static final ChatMessageSerializer INSTANCE = new ChatMessageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Each addElement call's position is its case number in deserialize and its bit position
        // in seen. Only role is marked non-optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ChatMessage", INSTANCE, 8);
        d.addElement("role", false);
        d.addElement("content", true);
        d.addElement("name", true);
        d.addElement("function_call", true);
        d.addElement("tool_calls", true);
        d.addElement("tool_call_id", true);
        d.addElement("content_filter_results", true);
        d.addElement("content_filter_offsets", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 1, 4, 6 and 7 of ChatMessage.childSerializers supply the content and list
        // serializers, and the rest are fixed here. Each optional element is made nullable so that
        // an explicit null decodes.
        KSerializer[] serializers = ChatMessage.childSerializers;
        return new KSerializer[]{RoleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[1]),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FunctionInvocationSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(ToolCallIdSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(serializers[7])};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        // Read once for the whole decode, so every case uses the same entries that
        // childSerializers wraps.
        KSerializer[] serializers = ChatMessage.childSerializers;
        int seen = 0;
        String role = null;
        MessageContent content = null;
        String name = null;
        FunctionCall functionCall = null;
        List toolCalls = null;
        String toolCallId = null;
        List contentFilterResults = null;
        List contentFilterOffsets = null;
        while (true) {
            int index = input.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    // Any earlier role is rewrapped to serve as the previous value for a repeated
                    // element. The result is unwrapped back to the plain string that ChatMessage
                    // stores.
                    Role decoded = (Role) input.decodeSerializableElement(d, 0, RoleSerializer.INSTANCE, role != null ? new Role(role) : null);
                    role = decoded != null ? decoded.role : null;
                    seen |= 1;
                    break;
                }
                case 1:
                    content = (MessageContent) input.decodeNullableSerializableElement(d, 1, serializers[1], content);
                    seen |= 2;
                    break;
                case 2:
                    name = (String) input.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, name);
                    seen |= 4;
                    break;
                case 3:
                    functionCall = (FunctionCall) input.decodeNullableSerializableElement(d, 3, FunctionInvocationSerializer.INSTANCE, functionCall);
                    seen |= 8;
                    break;
                case 4:
                    toolCalls = (List) input.decodeNullableSerializableElement(d, 4, serializers[4], toolCalls);
                    seen |= 16;
                    break;
                case 5: {
                    // Works like role but is nullable. An explicit null leaves toolCallId null
                    // while still setting bit 5 (32), so the element counts as present.
                    ToolCallId decoded = (ToolCallId) input.decodeNullableSerializableElement(d, 5, ToolCallIdSerializer.INSTANCE, toolCallId != null ? new ToolCallId(toolCallId) : null);
                    toolCallId = decoded != null ? decoded.id : null;
                    seen |= 32;
                    break;
                }
                case 6:
                    contentFilterResults = (List) input.decodeNullableSerializableElement(d, 6, serializers[6], contentFilterResults);
                    seen |= 64;
                    break;
                case 7:
                    contentFilterOffsets = (List) input.decodeNullableSerializableElement(d, 7, serializers[7], contentFilterOffsets);
                    seen |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        // The bits run from 1 to 128 for elements 0 to 7. For example, reading role and content
        // gives seen 3, and the constructor checks bit 0 for the required role.
        return new ChatMessage(seen, role, content, name, functionCall, toolCalls, toolCallId, contentFilterResults, contentFilterOffsets);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChatMessage message = (ChatMessage) value;
        Intrinsics.checkNotNullParameter(message, "value");
        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        KSerializer[] serializers = ChatMessage.childSerializers;
        // Role is written unconditionally because element 0 has no default; it is wrapped from the
        // stored string first.
        output.encodeSerializableElement(d, 0, RoleSerializer.INSTANCE, new Role(message.role));
        // Each optional element is written only when non-null, unless the format is set to encode
        // defaults. For example, a message holding only role and content produces just those two
        // elements.
        if (output.shouldEncodeElementDefault(d, 1) || message.content != null) {
            output.encodeNullableSerializableElement(d, 1, serializers[1], message.content);
        }
        if (output.shouldEncodeElementDefault(d, 2) || message.name != null) {
            output.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, message.name);
        }
        if (output.shouldEncodeElementDefault(d, 3) || message.functionCall != null) {
            output.encodeNullableSerializableElement(d, 3, FunctionInvocationSerializer.INSTANCE, message.functionCall);
        }
        if (output.shouldEncodeElementDefault(d, 4) || message.toolCalls != null) {
            output.encodeNullableSerializableElement(d, 4, serializers[4], message.toolCalls);
        }
        if (output.shouldEncodeElementDefault(d, 5) || message.toolCallId != null) {
            // The stored id is wrapped only when present, so an absent id is passed as a plain
            // null rather than as a wrapper.
            output.encodeNullableSerializableElement(d, 5, ToolCallIdSerializer.INSTANCE, message.toolCallId != null ? new ToolCallId(message.toolCallId) : null);
        }
        if (output.shouldEncodeElementDefault(d, 6) || message.contentFilterResults != null) {
            output.encodeNullableSerializableElement(d, 6, serializers[6], message.contentFilterResults);
        }
        if (output.shouldEncodeElementDefault(d, 7) || message.contentFilterOffsets != null) {
            output.encodeNullableSerializableElement(d, 7, serializers[7], message.contentFilterOffsets);
        }
        output.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
