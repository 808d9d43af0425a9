/*
 * Holds one code interpreter call of a run step: its id and the call's details. Instances are
 * built through the seen-bit constructor on the serializer's decode path. Equality, hashing and
 * text all cover the same two fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A code interpreter tool call of a run step (type "code_interpreter").
 */
@Serializable
public final class CodeInterpreterStep implements ToolCallStep {
    public final String id;
    public final CodeInterpreterToolCall codeInterpreter;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public CodeInterpreterStep(int seen, String id, CodeInterpreterToolCall codeInterpreter) {
        // Both elements are required. The mask keeps bits 0 and 1, so seen 1 (only id read) gives
        // 1 and throws the missing-field exception, while 3 passes; higher bits are ignored.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CodeInterpreterStepSerializer.descriptor);
        }
        this.id = id;
        this.codeInterpreter = codeInterpreter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeInterpreterStep)) {
            return false;
        }
        CodeInterpreterStep o = (CodeInterpreterStep) other;
        return Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(codeInterpreter, o.codeInterpreter);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the result is 31 times id's hash plus the call's hash, with a null
        // field counting as 0.
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (codeInterpreter == null ? 0 : codeInterpreter.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CodeInterpreter(" + "id=" + id + ", " + "codeInterpreter=" + codeInterpreter + ")";
    }
}
