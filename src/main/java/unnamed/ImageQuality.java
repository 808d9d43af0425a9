/*
 * Wraps an image quality string as a serializable value that is compared, hashed and printed by
 * that string alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.image.Quality$Companion;

@Serializable
public final class ImageQuality {
    public static final Quality$Companion Companion = new Quality$Companion();
    public final String value;

    public ImageQuality(String str) {
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        // equals compares value null-safely, but hashCode below dereferences it, so a null value
        // breaks only hashing.
        if (!(obj instanceof ImageQuality)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ImageQuality) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendClosing(new StringBuilder("Quality(value="), this.value, ")");
    }
}
