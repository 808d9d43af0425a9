/*
 * Holds one chat tool as ChatToolSerializer reads and writes it. The bitmask constructor rejects
 * input that lacks type or function, and it sets description to null when that element was not
 * read. equals, hashCode and toString compare, hash and print all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A tool the model may call in a chat completion (type "function").
 */
@Serializable
public final class ChatTool {
    public final String type;
    public final String description;
    public final ChatToolFunction function;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ChatTool(int seen, String type, String description, ChatToolFunction function) {
        // Mask 5 is bits 0 and 2, type and function; e.g. seen 3 (type and description only) gives
        // 3 & 5 = 1, so function is reported missing.
        if ((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, ChatToolSerializer.descriptor);
        }
        this.type = type;
        // Bit 1 is description; when it is unset the field is null whatever value was passed in.
        this.description = (seen & 2) == 0 ? null : description;
        this.function = function;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatTool)) {
            return false;
        }
        ChatTool o = (ChatTool) other;
        return Intrinsics.areEqual(type, o.type) && Intrinsics.areEqual(description, o.description) && Intrinsics.areEqual(function, o.function);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (function == null ? 0 : function.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Tool(" + "type=" + type + ", " + "description=" + description + ", " + "function=" + function + ")";
    }
}
