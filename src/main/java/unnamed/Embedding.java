package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One embedding: the vector and the index of the input it belongs to.
 */
@Serializable
public final class Embedding {
    public final List embedding;
    public final Integer index;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public Embedding(int seen, List embedding, Integer index) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EmbeddingSerializer.descriptor);
        }
        this.embedding = embedding;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Embedding)) {
            return false;
        }
        Embedding o = (Embedding) other;
        return Intrinsics.areEqual(embedding, o.embedding) && Intrinsics.areEqual(index, o.index);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (embedding == null ? 0 : embedding.hashCode());
        result = result * 31 + (index == null ? 0 : index.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Embedding(" + "embedding=" + embedding + ", " + "index=" + index + ")";
    }
}
