/*
 * Holds a function tool definition and its kotlinx serialization decoding constructor, which
 * rejects input lacking any of the three fields. equals and hashCode cover all three, and toString
 * prints the object as Function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * A function an assistant may call: its name, description and JSON-schema parameters.
 */
@Serializable
public final class AssistantFunction {
    public final String name;
    public final String description;
    public final JsonObject parameters;

    /** The decoded form: name, description and parameters (bits 0, 1, 2 of flags) are all required. */
    public AssistantFunction(int flags, JsonObject parameters, String name, String description) {
        // 7 sets bits 0 to 2, so every field must have been seen. Otherwise the missing-field
        // exception is thrown before any field is assigned.
        if ((flags & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(flags, 7, FunctionSerializer.descriptor);
        }
        // The arguments arrive with parameters first, unlike the field order, so callers must keep
        // that order.
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantFunction)) {
            return false;
        }
        AssistantFunction o = (AssistantFunction) other;
        return Intrinsics.areEqual(name, o.name) && Intrinsics.areEqual(description, o.description)
                && Intrinsics.areEqual(parameters, o.parameters);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + description.hashCode()) * 31 + parameters.hashCode();
    }

    @Override
    public String toString() {
        return "Function(name=" + name + ", description=" + description + ", parameters=" + parameters + ")";
    }
}
