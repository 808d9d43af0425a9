package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id a batch request line carries, by which its output is matched. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class CustomId {
    public final String value;

    public CustomId(String value) {
        this.value = value;
    }

    /** The text form without an instance: "CustomId(value=..." as toString gives. */
    public static String format(String value) {
        return "CustomId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomId && Intrinsics.areEqual(this.value, ((CustomId) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CustomId(value=" + this.value + ")";
    }
}
