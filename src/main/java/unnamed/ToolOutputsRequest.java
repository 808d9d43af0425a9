package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The tool calls a run waits for the outputs of.
 */
@Serializable
public final class ToolOutputsRequest {
    public final List toolCalls;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ToolOutputsRequest(int seen, List toolCalls) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RequiredActionSerializer.descriptor);
        }
        this.toolCalls = toolCalls;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolOutputsRequest)) {
            return false;
        }
        ToolOutputsRequest o = (ToolOutputsRequest) other;
        return Intrinsics.areEqual(toolCalls, o.toolCalls);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (toolCalls == null ? 0 : toolCalls.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ToolOutputs(" + "toolCalls=" + toolCalls + ")";
    }
}
