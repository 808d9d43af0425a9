package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The style of a generated image ("vivid", "natural"). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class ImageStyle {
    public final String value;

    public ImageStyle(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageStyle && Intrinsics.areEqual(this.value, ((ImageStyle) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Style(value=" + this.value + ")";
    }
}
