package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import com.aallam.openai.api.chat.ChatDelta$Companion;

/**
 * What one chunk of a streamed chat completion adds to the message: any of its role, a piece of
 * its content, a function call, tool-call pieces and the tool call id. Every element is optional.
 */
@Serializable
public final class ChatDelta {
    public static final ChatDelta$Companion Companion = new ChatDelta$Companion();
    /** The serializers of the list elements, by element index (null for the others). */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(ToolCallChunkSerializer.INSTANCE), null};

    public final String role;
    public final String content;
    public final FunctionCall functionCall;
    public final List toolCalls;
    public final String toolCallId;

    /** The decoded form: bit i of seen marks element i as read; an unread element is null. */
    public ChatDelta(int seen, String role, String content, FunctionCall functionCall, List toolCalls, String toolCallId) {
        this.role = (seen & 1) == 0 ? null : role;
        this.content = (seen & 2) == 0 ? null : content;
        this.functionCall = (seen & 4) == 0 ? null : functionCall;
        this.toolCalls = (seen & 8) == 0 ? null : toolCalls;
        this.toolCallId = (seen & 16) == 0 ? null : toolCallId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatDelta)) {
            return false;
        }
        ChatDelta o = (ChatDelta) other;
        return Intrinsics.areEqual(role, o.role) && Intrinsics.areEqual(content, o.content)
                && Intrinsics.areEqual(functionCall, o.functionCall) && Intrinsics.areEqual(toolCalls, o.toolCalls)
                && Intrinsics.areEqual(toolCallId, o.toolCallId);
    }

    @Override
    public int hashCode() {
        int result = role == null ? 0 : role.hashCode();
        result = result * 31 + (content == null ? 0 : content.hashCode());
        result = result * 31 + (functionCall == null ? 0 : functionCall.hashCode());
        result = result * 31 + (toolCalls == null ? 0 : toolCalls.hashCode());
        return result * 31 + (toolCallId == null ? 0 : toolCallId.hashCode());
    }

    @Override
    public String toString() {
        return "ChatDelta(role=" + (role == null ? "null" : Role.formatRole(role)) + ", content=" + content
                + ", functionCall=" + functionCall + ", toolCalls=" + toolCalls + ", toolCallId="
                + (toolCallId == null ? "null" : ToolCallId.format(toolCallId)) + ")";
    }
}
