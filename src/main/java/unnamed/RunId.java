package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of a run of an assistant on a thread. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class RunId {
    public final String id;

    public RunId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RunId && Intrinsics.areEqual(this.id, ((RunId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "RunId(id=" + this.id + ")";
    }
}
