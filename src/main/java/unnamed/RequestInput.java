/*
 * Holds one batch request line as its serializer decodes it; the seen-mask constructor demands the
 * first three elements and keeps body only when its bit was read, and equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One request line of a batch: its custom id, HTTP method, URL and chat-completion body.
 */
@Serializable
public final class RequestInput {
    public final String customId;
    public final String method;
    public final String url;
    public final ChatCompletionRequest body;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public RequestInput(int seen, String customId, String method, String url, ChatCompletionRequest body) {
        // Mask 7 covers bits 0 to 2, so customId, method and url are required; for example seen 5
        // (customId and url read) gives 5 & 7 = 5, and the missing-field exception is thrown.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RequestInputSerializer.descriptor);
        }
        this.customId = customId;
        this.method = method;
        this.url = url;
        // Bit 3 is body; with seen 7 the body is null even if a value was passed.
        this.body = (seen & 8) == 0 ? null : body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestInput)) {
            return false;
        }
        RequestInput o = (RequestInput) other;
        return Intrinsics.areEqual(customId, o.customId) && Intrinsics.areEqual(method, o.method) && Intrinsics.areEqual(url, o.url) && Intrinsics.areEqual(body, o.body);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (customId == null ? 0 : customId.hashCode());
        result = result * 31 + (method == null ? 0 : method.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (body == null ? 0 : body.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RequestInput(" + "customId=" + customId + ", " + "method=" + method + ", " + "url=" + url + ", " + "body=" + body + ")";
    }
}
