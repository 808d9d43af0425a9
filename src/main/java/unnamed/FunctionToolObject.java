package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The function tool of an assistant (type "function"): the function it may call.
 */
@Serializable
public final class FunctionToolObject implements AssistantTool {
    public final AssistantFunction function;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public FunctionToolObject(int seen, AssistantFunction function) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FunctionToolSerializer.descriptor);
        }
        this.function = function;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionToolObject)) {
            return false;
        }
        FunctionToolObject o = (FunctionToolObject) other;
        return Intrinsics.areEqual(function, o.function);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (function == null ? 0 : function.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FunctionTool(function=" + function + ")";
    }
}
