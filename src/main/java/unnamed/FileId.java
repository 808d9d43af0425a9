package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of an uploaded file. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class FileId {
    public final String id;

    public FileId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileId && Intrinsics.areEqual(this.id, ((FileId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "FileId(id=" + this.id + ")";
    }
}
