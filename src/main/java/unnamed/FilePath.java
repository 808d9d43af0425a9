package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The file that a file-path annotation of a message points to.
 */
@Serializable
public final class FilePath {
    public final String fileId;

    /** The decoded form: file_id (bit 0 of seen) is required. */
    public FilePath(int seen, String fileId) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FilePathSerializer.descriptor);
        }
        this.fileId = fileId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FilePath && Intrinsics.areEqual(fileId, ((FilePath) other).fileId);
    }

    @Override
    public int hashCode() {
        return fileId.hashCode();
    }

    @Override
    public String toString() {
        return "FilePath(fileId=FileId(id=" + fileId + "))";
    }
}
