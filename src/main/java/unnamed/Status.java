package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The status of a batch ("validating", "in_progress", "completed", ...). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class Status {
    public final String value;

    public Status(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Status && Intrinsics.areEqual(this.value, ((Status) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Status(value=" + this.value + ")";
    }
}
