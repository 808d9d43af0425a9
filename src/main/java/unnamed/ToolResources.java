package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The resources of an assistant's tools: the file search's vector stores and the code interpreter's files.
 */
@Serializable
public final class ToolResources {
    public final FileSearchResources fileSearch;
    public final CodeInterpreterResources codeInterpreter;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ToolResources(int seen, FileSearchResources fileSearch, CodeInterpreterResources codeInterpreter) {
        this.fileSearch = (seen & 1) == 0 ? null : fileSearch;
        this.codeInterpreter = (seen & 2) == 0 ? null : codeInterpreter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolResources)) {
            return false;
        }
        ToolResources o = (ToolResources) other;
        return Intrinsics.areEqual(fileSearch, o.fileSearch) && Intrinsics.areEqual(codeInterpreter, o.codeInterpreter);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (fileSearch == null ? 0 : fileSearch.hashCode());
        result = result * 31 + (codeInterpreter == null ? 0 : codeInterpreter.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ToolResources(" + "fileSearch=" + fileSearch + ", " + "codeInterpreter=" + codeInterpreter + ")";
    }
}
