package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The file a message annotation cites: its id, and the quoted text.
 */
@Serializable
public final class FileCitation {
    public final FileId fileId;
    public final String quote;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public FileCitation(int seen, FileId fileId, String quote) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FileCitationDetailsSerializer.descriptor);
        }
        this.fileId = fileId;
        this.quote = (seen & 2) == 0 ? null : quote;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileCitation)) {
            return false;
        }
        FileCitation o = (FileCitation) other;
        return Intrinsics.areEqual(fileId, o.fileId) && Intrinsics.areEqual(quote, o.quote);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (fileId == null ? 0 : fileId.hashCode());
        result = result * 31 + (quote == null ? 0 : quote.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FileCitation(" + "fileId=" + fileId + ", " + "quote=" + quote + ")";
    }
}
