package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A function the model calls: its name and its arguments as JSON text.
 */
@Serializable
public final class FunctionCall {
    public final String name;
    public final String arguments;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public FunctionCall(int seen, String name, String arguments) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FunctionInvocationSerializer.descriptor);
        }
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionCall)) {
            return false;
        }
        FunctionCall o = (FunctionCall) other;
        return Intrinsics.areEqual(name, o.name) && Intrinsics.areEqual(arguments, o.arguments);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (arguments == null ? 0 : arguments.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FunctionCall(" + "name=" + name + ", " + "arguments=" + arguments + ")";
    }
}
