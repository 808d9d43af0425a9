/*
 * Holds a called function's name, arguments and optional output, built from the decoder's bit mask
 * of the elements it read. Equality, hashing and the text form all use the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The function a run step called: its name, arguments and, once submitted, output.
 */
@Serializable
public final class FunctionToolCallStep {
    public final String name;
    public final String arguments;
    public final String output;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public FunctionToolCallStep(int seen, String name, String arguments, String output) {
        // Bits 1 and 2 stand for name and arguments. If either is unset, for example seen 5 (name
        // and output only), the missing-field exception is thrown against the serializer's
        // descriptor.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, FunctionToolCallStepSerializer.descriptor);
        }
        this.name = name;
        this.arguments = arguments;
        // Bit 4 stands for output; when it was not read, the parameter is ignored and output stays
        // null.
        this.output = (seen & 4) == 0 ? null : output;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionToolCallStep)) {
            return false;
        }
        FunctionToolCallStep o = (FunctionToolCallStep) other;
        return Intrinsics.areEqual(name, o.name) && Intrinsics.areEqual(arguments, o.arguments) && Intrinsics.areEqual(output, o.output);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, each field is folded in as result times 31 plus its hash, with null
        // counting as 0.
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (arguments == null ? 0 : arguments.hashCode());
        result = result * 31 + (output == null ? 0 : output.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FunctionToolCallStep(" + "name=" + name + ", " + "arguments=" + arguments + ", " + "output=" + output + ")";
    }
}
