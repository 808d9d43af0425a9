package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The files the code interpreter tool of an assistant may use.
 */
@Serializable
public final class CodeInterpreterResources {
    public final List fileIds;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public CodeInterpreterResources(int seen, List fileIds) {
        this.fileIds = (seen & 1) == 0 ? null : fileIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeInterpreterResources)) {
            return false;
        }
        CodeInterpreterResources o = (CodeInterpreterResources) other;
        return Intrinsics.areEqual(fileIds, o.fileIds);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (fileIds == null ? 0 : fileIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CodeInterpreterResources(" + "fileIds=" + fileIds + ")";
    }
}
