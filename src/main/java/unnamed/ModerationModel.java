package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The moderation model id, written as a bare string. Equality and hash go by the string only.
 */
@Serializable
public final class ModerationModel {
    public final String model;

    public ModerationModel(String model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModerationModel && Intrinsics.areEqual(this.model, ((ModerationModel) other).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "ModerationModel(model=" + this.model + ")";
    }
}
