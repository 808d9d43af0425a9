/*
 * Models a message annotation that ties a span of text, given by start and end indices, to a
 * FilePath. It is built by a serialization constructor that receives a mask of which fields were
 * decoded. It also offers a Companion, a readable toString, and field-wise equality and hashing.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.message.FilePathAnnotation$Companion;

@Serializable
public final class FilePathAnnotation implements MessageAnnotation {
    public static final FilePathAnnotation$Companion Companion = new FilePathAnnotation$Companion();
    public final String text;
    public final int startIndex;
    public final int endIndex;
    public final FilePath filePath;

    public FilePathAnnotation(int seen0, String text2, int startIndex2, int endIndex2, FilePath filePath2) {
        // All four low bits of seen0 must be set, one bit per field. For example, seen0 = 7 leaves
        // the bit worth 8 unset, so 7 & 15 = 7 differs from 15 and construction fails.
        if (15 == (seen0 & 15)) {
            this.text = text2;
            this.startIndex = startIndex2;
            this.endIndex = endIndex2;
            this.filePath = filePath2;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen0, 15, FilePathAnnotationSerializer.descriptor);
        // This line is never reached, because the call above throws. The throw keeps the
        // constructor from ending without assigning its final fields.
        throw null;
    }

    @Override
    public String toString() {
        return "FilePathAnnotation(text=" + this.text + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", filePath=" + this.filePath + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePathAnnotation)) {
            return false;
        }
        FilePathAnnotation filePathAnnotation = (FilePathAnnotation) obj;
        if (!Intrinsics.areEqual(this.text, filePathAnnotation.text)) {
            return false;
        }
        if (this.startIndex != filePathAnnotation.startIndex) {
            return false;
        }
        if (this.endIndex != filePathAnnotation.endIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, filePathAnnotation.filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.text.hashCode() * 31;
        int startHash = ErrorUtil.combineHash(this.startIndex, i, 31);
        int endHash = ErrorUtil.combineHash(this.endIndex, startHash, 31);
        // The last term hashes filePath.fileId rather than the whole filePath object.
        return this.filePath.fileId.hashCode() + endHash;
    }
}
