package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of one output line of a batch. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class IdWrapper {
    public final String value;

    public IdWrapper(String value) {
        this.value = value;
    }

    /** The text form without an instance: "IdWrapper(value=..." as toString gives. */
    public static String format(String value) {
        return "RequestOutputId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdWrapper && Intrinsics.areEqual(this.value, ((IdWrapper) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestOutputId(value=" + this.value + ")";
    }
}
