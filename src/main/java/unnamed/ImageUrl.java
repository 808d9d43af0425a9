package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The image of an image part: its URL (or data URL), and the detail the model looks at it in.
 */
@Serializable
public final class ImageUrl {
    public final String url;
    public final String detail;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ImageUrl(int seen, String url, String detail) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ImageUrlSerializer.descriptor);
        }
        this.url = url;
        this.detail = (seen & 2) == 0 ? null : detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageUrl)) {
            return false;
        }
        ImageUrl o = (ImageUrl) other;
        return Intrinsics.areEqual(url, o.url) && Intrinsics.areEqual(detail, o.detail);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (detail == null ? 0 : detail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageURL(" + "url=" + url + ", " + "detail=" + detail + ")";
    }
}
