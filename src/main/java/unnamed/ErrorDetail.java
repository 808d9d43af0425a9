/*
 * Holds the four optional strings of an error payload and gives value-style equality, hashing and
 * text over them. The constructor takes the seen bitmask from ErrorOutputSerializer and keeps a
 * field only if its bit is set, so an element absent from the input becomes null. Equals and
 * hashCode cover all four fields, treating two nulls as equal and hashing null as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The error of a failed request: its code, message, parameter and type.
 */
@Serializable
public final class ErrorDetail {
    public final String code;
    public final String message;
    public final String param;
    public final String type;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ErrorDetail(int seen, String code, String message, String param, String type) {
        // For example, seen = 5 (bits 0 and 2) keeps code and param and nulls message and type,
        // even if non-null values were passed for them.
        this.code = (seen & 1) == 0 ? null : code;
        this.message = (seen & 2) == 0 ? null : message;
        this.param = (seen & 4) == 0 ? null : param;
        this.type = (seen & 8) == 0 ? null : type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDetail)) {
            return false;
        }
        ErrorDetail o = (ErrorDetail) other;
        return Intrinsics.areEqual(code, o.code) && Intrinsics.areEqual(message, o.message) && Intrinsics.areEqual(param, o.param) && Intrinsics.areEqual(type, o.type);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field as result * 31 + hash. With all fields null the
        // result is 0; with only type set it is type.hashCode().
        int result = 0;
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (param == null ? 0 : param.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The label is the serial name's class name, not this class's name.
        return "OpenAIErrorDetails(" + "code=" + code + ", " + "message=" + message + ", " + "param=" + param + ", " + "type=" + type + ")";
    }
}
