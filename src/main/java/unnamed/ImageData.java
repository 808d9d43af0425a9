package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An image the code interpreter made: the id of its file.
 */
@Serializable
public final class ImageData {
    public final String fileId;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ImageData(int seen, String fileId) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ImageDataSerializer.descriptor);
        }
        this.fileId = fileId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageData)) {
            return false;
        }
        ImageData o = (ImageData) other;
        return Intrinsics.areEqual(fileId, o.fileId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (fileId == null ? 0 : fileId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CodeInterpreterImage(fileId=FileId(id=" + fileId + "))";
    }
}
