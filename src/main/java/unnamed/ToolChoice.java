package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Which tool the model calls: a mode ("auto", "none", "required"), or the named function that it
 * must call (type "function"). Exactly one of mode and functionName is set.
 */
@Serializable
public final class ToolChoice {
    public final String mode;
    public final String functionName;

    public ToolChoice(String mode, String functionName) {
        this.mode = mode;
        this.functionName = functionName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToolChoice)) {
            return false;
        }
        ToolChoice o = (ToolChoice) other;
        return Intrinsics.areEqual(this.mode, o.mode) && Intrinsics.areEqual(this.functionName, o.functionName);
    }

    @Override
    public int hashCode() {
        return (this.mode == null ? 0 : this.mode.hashCode()) * 31 + (this.functionName == null ? 0 : this.functionName.hashCode());
    }

    @Override
    public String toString() {
        return this.functionName != null ? "Named(function=" + this.functionName + ")" : "Mode(value=" + this.mode + ")";
    }
}
