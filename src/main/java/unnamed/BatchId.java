package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of a batch. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class BatchId {
    public final String value;

    public BatchId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BatchId && Intrinsics.areEqual(this.value, ((BatchId) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "BatchId(value=" + this.value + ")";
    }
}
