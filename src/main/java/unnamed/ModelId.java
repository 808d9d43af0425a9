package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The id of an OpenAI model ("gpt-4o-mini", ...). Written as a bare string; equality and hash go by the string only.
 */
@Serializable
public final class ModelId {
    public final String id;

    public ModelId(String id) {
        this.id = id;
    }

    /** The text form without an instance: "ModelId(id=..." as toString gives. */
    public static String format(String id) {
        return "ModelId(id=" + id + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelId && Intrinsics.areEqual(this.id, ((ModelId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ModelId(id=" + this.id + ")";
    }
}
