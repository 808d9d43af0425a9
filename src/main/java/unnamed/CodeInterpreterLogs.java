package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The text output (logs) of a code interpreter tool call (type "logs").
 */
@Serializable
public final class CodeInterpreterLogs implements CodeInterpreterOutput {
    public final String text;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public CodeInterpreterLogs(int seen, String text) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CodeInterpreterLogsSerializer.descriptor);
        }
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeInterpreterLogs)) {
            return false;
        }
        CodeInterpreterLogs o = (CodeInterpreterLogs) other;
        return Intrinsics.areEqual(text, o.text);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Logs(" + "text=" + text + ")";
    }
}
