/*
 * Stateless serializable tool marker, used through the shared INSTANCE. Every FileSearch compares
 * equal to every other and hashes to one constant.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FileSearch implements AssistantTool {
    public static final FileSearch INSTANCE = new FileSearch();
    /**
     * PUBLICATION mode lets racing threads each build the serializer, but every caller then sees
     * the first value stored.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactories.fileSearch);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileSearch)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1176745369;
    }

    /**
     * The serializer is built from SerializerFactories.fileSearch on the first call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "FileSearch";
    }
}
