package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The status of a run step ("in_progress", "completed", ...). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class StepStatus {
    public final String value;

    public StepStatus(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StepStatus && Intrinsics.areEqual(this.value, ((StepStatus) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RunStepStatus(value=" + this.value + ")";
    }
}
