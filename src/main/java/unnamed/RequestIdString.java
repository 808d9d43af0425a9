package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of the API request that answered a batch line. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class RequestIdString {
    public final String value;

    public RequestIdString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestIdString && Intrinsics.areEqual(this.value, ((RequestIdString) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestId(value=" + this.value + ")";
    }
}
