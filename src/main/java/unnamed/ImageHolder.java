package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The image output of a code interpreter tool call (type "image").
 */
@Serializable
public final class ImageHolder implements CodeInterpreterOutput {
    public final ImageData image;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ImageHolder(int seen, ImageData image) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ImageSerializer.descriptor);
        }
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageHolder)) {
            return false;
        }
        ImageHolder o = (ImageHolder) other;
        return Intrinsics.areEqual(image, o.image);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Image(image=" + image + ")";
    }
}
