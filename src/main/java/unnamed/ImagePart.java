/*
 * Serializable chat content part holding one ImageUrl; equality, hash and text depend on that
 * field alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.chat.ImagePart$Companion;

@Serializable
public final class ImagePart implements ContentPartHolder {
    public static final ImagePart$Companion Companion = new ImagePart$Companion();

    public final ImageUrl imageUrl;

    /**
     * Constructor for deserialization: bit 0 of i10 records whether imageUrl was read. With i10 =
     * 1 the field is set; with i10 = 0 throwMissingFieldException throws, and throw null only ends
     * the branch so the final field needs no value there.
     */
    public ImagePart(int i10, ImageUrl imageUrl) {
        if (1 == (i10 & 1)) {
            this.imageUrl = imageUrl;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i10, 1, ImagePartSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePart)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, ((ImagePart) obj).imageUrl);
    }

    @Override
    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return "ImagePart(imageUrl=" + this.imageUrl + ')';
    }
}
