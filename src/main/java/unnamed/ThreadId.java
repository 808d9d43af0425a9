package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of a conversation thread. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class ThreadId {
    public final String id;

    public ThreadId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadId && Intrinsics.areEqual(this.id, ((ThreadId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadId(id=" + this.id + ")";
    }
}
