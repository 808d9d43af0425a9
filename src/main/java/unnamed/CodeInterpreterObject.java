/*
 * Singleton tool value that is equal to every instance of its class, with a constant hash code and
 * the fixed string "CodeInterpreter". Its serializer is created lazily on first request.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CodeInterpreterObject implements AssistantTool {
    public static final CodeInterpreterObject INSTANCE;
    public static final Object serializerLazy;

    public boolean equals(Object obj) {
        // Any CodeInterpreterObject counts as equal, not just INSTANCE, which keeps equality
        // consistent with the constant hash code.
        return this == obj || (obj instanceof CodeInterpreterObject);
    }

    public int hashCode() {
        return 2104670218;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public String toString() {
        return "CodeInterpreter";
    }

    static {
        CodeInterpreterObject codeInterpreterObject = new CodeInterpreterObject();
        INSTANCE = codeInterpreterObject;
        // PUBLICATION mode lets several threads run the factory at the same time, but only the
        // first value published is kept and returned to every caller.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactories.codeInterpreter);
    }
}
