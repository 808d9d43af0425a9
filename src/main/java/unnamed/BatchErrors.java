package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The errors of a batch, as a page of the API's list: the errors, the first and last ids and whether more follow.
 */
@Serializable
public final class BatchErrors {
    public final List data;
    public final String firstId;
    public final String lastId;
    public final Boolean hasMore;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public BatchErrors(int seen, List data, String firstId, String lastId, Boolean hasMore) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BatchErrorsSerializer.descriptor);
        }
        this.data = data;
        this.firstId = (seen & 2) == 0 ? null : firstId;
        this.lastId = (seen & 4) == 0 ? null : lastId;
        this.hasMore = (seen & 8) == 0 ? null : hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchErrors)) {
            return false;
        }
        BatchErrors o = (BatchErrors) other;
        return Intrinsics.areEqual(data, o.data) && Intrinsics.areEqual(firstId, o.firstId) && Intrinsics.areEqual(lastId, o.lastId) && Intrinsics.areEqual(hasMore, o.hasMore);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (data == null ? 0 : data.hashCode());
        result = result * 31 + (firstId == null ? 0 : firstId.hashCode());
        result = result * 31 + (lastId == null ? 0 : lastId.hashCode());
        result = result * 31 + (hasMore == null ? 0 : hasMore.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PaginatedList(" + "data=" + data + ", " + "firstId=" + firstId + ", " + "lastId=" + lastId + ", " + "hasMore=" + hasMore + ")";
    }
}
