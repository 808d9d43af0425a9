package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * How the model may call functions: a mode ("auto", "none"), or the name of the one function it
 * must call. Exactly one of mode and name is set. FunctionCallModeSerializer writes a mode as the
 * bare string and a name as {"name": ...}.
 */
@Serializable
public final class FunctionCallMode {
    public final String mode;
    public final String name;

    public FunctionCallMode(String mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FunctionCallMode)) {
            return false;
        }
        FunctionCallMode o = (FunctionCallMode) other;
        return Intrinsics.areEqual(this.mode, o.mode) && Intrinsics.areEqual(this.name, o.name);
    }

    @Override
    public int hashCode() {
        return (this.mode == null ? 0 : this.mode.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public String toString() {
        return this.name != null ? "Named(name=" + this.name + ")" : "Default(value=" + this.mode + ")";
    }
}
