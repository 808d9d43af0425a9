/*
 * Immutable, serializable chat message made of a required role, an optional content object and six
 * optional fields for tool calls, function calls and content-filter data. The static block builds
 * the per-property child serializers used by the generated ChatMessageSerializer. Code can build a
 * message in two ways: the two-argument constructor takes a role and plain text, and the bitmask
 * constructor is what deserialization calls. equals, hashCode and toString all cover the same
 * eight fields in declaration order.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.chat.ChatMessage$Companion;

import java.lang.annotation.Annotation;
import java.util.List;

@Serializable
public final class ChatMessage {

    public static final ChatMessage$Companion Companion = new ChatMessage$Companion();
    /**
     * Indexed by property position (0 role through 7 contentFilterOffsets); the null entries at 0,
     * 2, 3 and 5 are the role, name, functionCall and toolCallId slots, and the other four carry
     * explicit serializers.
     */
    public static final KSerializer[] childSerializers;

    public final String role;
    public final MessageContent content;
    public final String name;
    public final FunctionCall functionCall;
    public final List toolCalls;
    public final String toolCallId;
    public final List contentFilterResults;
    public final List contentFilterOffsets;

    static {
        // Slot 1 serializes the content property.
        ContentSerializer contentSerializer = new ContentSerializer(0);
        KClass baseClass = Reflection.getOrCreateKotlinClass(ToolCall.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ToolCallFunction.class)};
        KSerializer[] subclassSerializers = {FunctionCallSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        // ToolCall is handled as a sealed hierarchy with exactly one registered subclass,
        // ToolCallFunction, whose serializer is FunctionCallSerializer; a ToolCall of any other
        // runtime type has no serializer listed here.
        SealedClassSerializer toolCallSerializer = new SealedClassSerializer("com.aallam.openai.api.chat.ToolCall", baseClass, subclasses, subclassSerializers, annotations);
        // toolCalls is a list, so the sealed serializer is wrapped in a list serializer; the two
        // content-filter lists below are wrapped the same way.
        ArrayListSerializer toolCallsSerializer = new ArrayListSerializer(toolCallSerializer);
        ContentFilterResultSerializer resultSerializer = ContentFilterResultSerializer.INSTANCE;
        ArrayListSerializer resultsSerializer = new ArrayListSerializer(resultSerializer);
        ContentFilterOffsetSerializer offsetSerializer = ContentFilterOffsetSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, contentSerializer, null, null, toolCallsSerializer, null, resultsSerializer, new ArrayListSerializer(offsetSerializer)};
    }

    /**
     * Builds a message from text alone, and every field except role and content is null.
     */
    public ChatMessage(String role, String contentText) {
        if (contentText == null) {
            contentText = null;
        }
        // A null text leaves content null; otherwise the text is wrapped in a TextContent, so
        // equals on two messages built from the same text depends on TextContent's own equals.
        TextContent messageContent = contentText != null ? new TextContent(contentText) : null;
        this.role = role;
        this.content = messageContent;
        this.name = null;
        this.functionCall = null;
        this.toolCalls = null;
        this.toolCallId = null;
        this.contentFilterResults = null;
        this.contentFilterOffsets = null;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every field with null-safe equality and returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }

        ChatMessage chatMessage = (ChatMessage) other;
        if (!Intrinsics.areEqual(this.role, chatMessage.role)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, chatMessage.content)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, chatMessage.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.functionCall, chatMessage.functionCall)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.toolCalls, chatMessage.toolCalls)) {
            return false;
        }

        // Both null counts as equal, exactly one null as unequal, and otherwise the two ids are
        // compared by value.
        if (!(this.toolCallId == null ? chatMessage.toolCallId == null : chatMessage.toolCallId != null ?
                Intrinsics.areEqual(this.toolCallId, chatMessage.toolCallId) : false)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.contentFilterResults, chatMessage.contentFilterResults)) {
            return false;
        }
        return Intrinsics.areEqual(this.contentFilterOffsets, chatMessage.contentFilterOffsets);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: role is dereferenced directly, and each of the seven later
        // fields adds 0 when null, so a message with only a role hashes to role.hashCode() times
        // 31 to the seventh power, with int overflow.
        int result = this.role.hashCode();
        result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.functionCall == null ? 0 : this.functionCall.hashCode());
        result = result * 31 + (this.toolCalls == null ? 0 : this.toolCalls.hashCode());
        result = result * 31 + (this.toolCallId == null ? 0 : this.toolCallId.hashCode());
        result = result * 31 + (this.contentFilterResults == null ? 0 : this.contentFilterResults.hashCode());
        result = result * 31 + (this.contentFilterOffsets == null ? 0 : this.contentFilterOffsets.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // role and a non-null toolCallId go through their own format helpers rather than plain
        // string conversion, and content is printed under the label messageContent.
        return "ChatMessage(role=" + Role.formatRole(this.role) + ", messageContent=" + this.content + ", name=" +
                this.name + ", functionCall=" + this.functionCall + ", toolCalls=" + this.toolCalls + ", toolCallId=" +
                (this.toolCallId == null ? "null" : ToolCallId.format(this.toolCallId)) + ", contentFilterResults=" +
                this.contentFilterResults + ", contentFilterOffsets=" + this.contentFilterOffsets + ")";
    }

    // Bit 0 (role) is required; the other bits mark which optional fields were present in the input.
    public ChatMessage(int seen1, String role, MessageContent content, String name, FunctionCall functionCall,
                       List toolCalls, String toolCallId, List contentFilterResults, List contentFilterOffsets) {
        // Bit 0 must be set or construction fails; bits with values 2, 4, 8, 16, 32, 64 and 128
        // gate content through contentFilterOffsets in order, and a clear bit stores null whatever
        // argument was passed. For example seen1 = 17 keeps role and toolCalls and nulls the rest,
        // while seen1 = 16 throws.
        if (1 == (seen1 & 1)) {
            this.role = role;
            if ((seen1 & 2) == 0) {
                this.content = null;
            } else {
                this.content = content;
            }

            if ((seen1 & 4) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            if ((seen1 & 8) == 0) {
                this.functionCall = null;
            } else {
                this.functionCall = functionCall;
            }

            if ((seen1 & 16) == 0) {
                this.toolCalls = null;
            } else {
                this.toolCalls = toolCalls;
            }

            if ((seen1 & 32) == 0) {
                this.toolCallId = null;
            } else {
                this.toolCallId = toolCallId;
            }

            if ((seen1 & 64) == 0) {
                this.contentFilterResults = null;
            } else {
                this.contentFilterResults = contentFilterResults;
            }

            if ((seen1 & 128) == 0) {
                this.contentFilterOffsets = null;
            } else {
                this.contentFilterOffsets = contentFilterOffsets;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ChatMessageSerializer.descriptor);
            // The helper throws a missing-field error naming the absent role, and this throw only
            // ends the branch so the final fields need no assignment on this path.
            throw null;
        }
    }
}
