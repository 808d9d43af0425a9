package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One content-filter verdict: whether the text was filtered, and how severe it was.
 */
@Serializable
public final class ContentFilterResult {
    public final Boolean filtered;
    public final String severity;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ContentFilterResult(int seen, Boolean filtered, String severity) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ContentFilterCategorySerializer.descriptor);
        }
        this.filtered = filtered;
        this.severity = (seen & 2) == 0 ? null : severity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentFilterResult)) {
            return false;
        }
        ContentFilterResult o = (ContentFilterResult) other;
        return Intrinsics.areEqual(filtered, o.filtered) && Intrinsics.areEqual(severity, o.severity);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (filtered == null ? 0 : filtered.hashCode());
        result = result * 31 + (severity == null ? 0 : severity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContentFilterResult(" + "filtered=" + filtered + ", " + "severity=" + severity + ")";
    }
}
