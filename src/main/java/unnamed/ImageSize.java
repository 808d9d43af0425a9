package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The size of a generated image ("1024x1024", ...). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class ImageSize {
    public final String value;

    public ImageSize(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && Intrinsics.areEqual(this.value, ((ImageSize) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ImageSize(value=" + this.value + ")";
    }
}
