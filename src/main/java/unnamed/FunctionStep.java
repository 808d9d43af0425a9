package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A function tool call of a run step (type "function").
 */
@Serializable
public final class FunctionStep implements ToolCallStep {
    public final String id;
    public final FunctionToolCallStep function;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public FunctionStep(int seen, String id, FunctionToolCallStep function) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FunctionStepSerializer.descriptor);
        }
        this.id = id;
        this.function = function;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionStep)) {
            return false;
        }
        FunctionStep o = (FunctionStep) other;
        return Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(function, o.function);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (function == null ? 0 : function.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FunctionTool(" + "id=" + id + ", " + "function=" + function + ")";
    }
}
