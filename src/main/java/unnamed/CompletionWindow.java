package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The time frame a batch is processed in ("24h"). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class CompletionWindow {
    public final String value;

    public CompletionWindow(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompletionWindow && Intrinsics.areEqual(this.value, ((CompletionWindow) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CompletionWindow(value=" + this.value + ")";
    }
}
