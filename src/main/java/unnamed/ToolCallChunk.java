package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A piece of a tool call in a streamed chat delta: the call's index, and whatever of its type, id and function this piece holds.
 */
@Serializable
public final class ToolCallChunk {
    public final Integer index;
    public final String type;
    public final ToolCallId id;
    public final FunctionCall function;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ToolCallChunk(int seen, Integer index, String type, ToolCallId id, FunctionCall function) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ToolCallChunkSerializer.descriptor);
        }
        this.index = index;
        this.type = (seen & 2) == 0 ? null : type;
        this.id = (seen & 4) == 0 ? null : id;
        this.function = (seen & 8) == 0 ? null : function;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolCallChunk)) {
            return false;
        }
        ToolCallChunk o = (ToolCallChunk) other;
        return Intrinsics.areEqual(index, o.index) && Intrinsics.areEqual(type, o.type) && Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(function, o.function);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (index == null ? 0 : index.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (function == null ? 0 : function.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ToolCallChunk(" + "index=" + index + ", " + "type=" + type + ", " + "id=" + id + ", " + "function=" + function + ")";
    }
}
