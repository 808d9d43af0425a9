package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The last error of a run or run step: its code and message.
 */
@Serializable
public final class LastError {
    public final String code;
    public final String message;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public LastError(int seen, String code, String message) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LastErrorSerializer.descriptor);
        }
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastError)) {
            return false;
        }
        LastError o = (LastError) other;
        return Intrinsics.areEqual(code, o.code) && Intrinsics.areEqual(message, o.message);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LastError(" + "code=" + code + ", " + "message=" + message + ")";
    }
}
