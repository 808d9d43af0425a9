package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of an assistant. Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class AssistantId {
    public final String id;

    public AssistantId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AssistantId && Intrinsics.areEqual(this.id, ((AssistantId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "AssistantId(id=" + this.id + ")";
    }
}
