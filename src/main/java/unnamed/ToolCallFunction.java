package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A call of a function tool: the call's id (which the tool's answer names) and the function call.
 */
@Serializable
public final class ToolCallFunction implements ToolCall {
    public final String id;
    public final FunctionCall function;

    /** The decoded form: both elements are required (bits 0 and 1 of seen). */
    public ToolCallFunction(int seen, String id, FunctionCall function) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FunctionCallSerializer.descriptor);
        }
        this.id = id;
        this.function = function;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolCallFunction)) {
            return false;
        }
        ToolCallFunction o = (ToolCallFunction) other;
        return Intrinsics.areEqual(this.id, o.id) && Intrinsics.areEqual(this.function, o.function);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.function.hashCode();
    }

    @Override
    public String toString() {
        return "Function(id=" + ToolCallId.format(this.id) + ", function=" + this.function + ")";
    }
}
