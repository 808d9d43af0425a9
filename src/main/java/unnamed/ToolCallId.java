package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of a tool call, which a tool message answers. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class ToolCallId {
    public final String id;

    public ToolCallId(String id) {
        this.id = id;
    }

    /** The text form without an instance: "ToolCallId(id=..." as toString gives. */
    public static String format(String id) {
        return "ToolId(id=" + id + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToolCallId && Intrinsics.areEqual(this.id, ((ToolCallId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ToolId(id=" + this.id + ")";
    }
}
