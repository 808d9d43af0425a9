/*
 * Holds a tool's function as ChatToolFunctionSerializer reads and writes it. Only name is
 * required, and parameters stays a raw JSON tree. The value methods treat all three fields alike,
 * so two functions with equal fields are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

/**
 * The function of a chat tool: its name, JSON-schema parameters and description.
 */
@Serializable
public final class ChatToolFunction {
    public final String name;
    public final JsonElement parameters;
    public final String description;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ChatToolFunction(int seen, String name, JsonElement parameters, String description) {
        // Only bit 0, name, is required; seen 6 (parameters and description only) fails because 6
        // & 1 = 0.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChatToolFunctionSerializer.descriptor);
        }
        this.name = name;
        // Parameters and description, bits 1 and 2, become null when unread, so input lacking them
        // still decodes.
        this.parameters = (seen & 2) == 0 ? null : parameters;
        this.description = (seen & 4) == 0 ? null : description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatToolFunction)) {
            return false;
        }
        ChatToolFunction o = (ChatToolFunction) other;
        return Intrinsics.areEqual(name, o.name) && Intrinsics.areEqual(parameters, o.parameters) && Intrinsics.areEqual(description, o.description);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0 and folds in each field with factor 31, in declaration order; a null field
        // adds 0.
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (parameters == null ? 0 : parameters.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FunctionTool(" + "name=" + name + ", " + "parameters=" + parameters + ", " + "description=" + description + ")";
    }
}
