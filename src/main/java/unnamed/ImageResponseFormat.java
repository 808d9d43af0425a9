package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * How generated images are returned ("url", "b64_json"). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class ImageResponseFormat {
    public final String value;

    public ImageResponseFormat(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageResponseFormat && Intrinsics.areEqual(this.value, ((ImageResponseFormat) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ImageResponseFormat(value=" + this.value + ")";
    }
}
