package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Why a chat completion stopped ("stop", "length", ...), written as a bare string. Equality and hash go by the string only.
 */
@Serializable
public final class FinishReason {
    public final String value;

    public FinishReason(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FinishReason && Intrinsics.areEqual(this.value, ((FinishReason) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "FinishReason(value=" + this.value + ")";
    }
}
