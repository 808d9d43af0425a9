package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The format the model must answer in: "text" or "json_object".
 */
@Serializable
public final class ResponseFormat {
    public final String type;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ResponseFormat(int seen, String type) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResponseFormatSerializer.descriptor);
        }
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseFormat)) {
            return false;
        }
        ResponseFormat o = (ResponseFormat) other;
        return Intrinsics.areEqual(type, o.type);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChatResponseFormat(" + "type=" + type + ")";
    }
}
