package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The answer to one batch request line: the HTTP status, the request id and the JSON body.
 */
@Serializable
public final class ResponseOutput {
    public final int statusCode;
    public final String requestId;
    public final JsonObject body;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ResponseOutput(int seen, int statusCode, String requestId, JsonObject body) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ResponseOutputSerializer.descriptor);
        }
        this.statusCode = statusCode;
        this.requestId = requestId;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseOutput)) {
            return false;
        }
        ResponseOutput o = (ResponseOutput) other;
        return Intrinsics.areEqual(statusCode, o.statusCode) && Intrinsics.areEqual(requestId, o.requestId) && Intrinsics.areEqual(body, o.body);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(statusCode);
        result = result * 31 + (requestId == null ? 0 : requestId.hashCode());
        result = result * 31 + (body == null ? 0 : body.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ResponseOutput(" + "statusCode=" + statusCode + ", " + "requestId=" + requestId + ", " + "body=" + body + ")";
    }
}
