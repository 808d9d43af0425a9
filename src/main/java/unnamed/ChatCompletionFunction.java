/*
 * Holds one function the model may call, built from the bitmask of the elements that
 * ChatCompletionFunctionSerializer read. Equality, hashing and the text form all cover the same
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

/**
 * A function the model may call: its name, description and JSON-schema parameters.
 */
@Serializable
public final class ChatCompletionFunction {
    public final String name;
    public final String description;
    public final JsonElement parameters;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ChatCompletionFunction(int seen, String name, String description, JsonElement parameters) {
        // Bit 0 stands for the required name. When it is missing, throwMissingFieldException
        // reports it against the serializer's descriptor, and construction does not go on.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChatCompletionFunctionSerializer.descriptor);
        }
        this.name = name;
        // An optional element whose bit is clear becomes null whatever was passed. So seen 1 with
        // a stray description still yields a null description.
        this.description = (seen & 2) == 0 ? null : description;
        this.parameters = (seen & 4) == 0 ? null : parameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatCompletionFunction)) {
            return false;
        }
        ChatCompletionFunction o = (ChatCompletionFunction) other;
        return Intrinsics.areEqual(name, o.name) && Intrinsics.areEqual(description, o.description) && Intrinsics.areEqual(parameters, o.parameters);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each field in with multiplier 31; a null field adds 0.
        int result = 0;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (parameters == null ? 0 : parameters.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChatCompletionFunction(" + "name=" + name + ", " + "description=" + description + ", " + "parameters=" + parameters + ")";
    }
}
