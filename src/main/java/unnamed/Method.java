package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The HTTP method of a batch request line ("POST"). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class Method {
    public final String value;

    public Method(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Method && Intrinsics.areEqual(this.value, ((Method) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Method(value=" + this.value + ")";
    }
}
