package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The answer to an embeddings request: the embeddings, and the tokens used.
 */
@Serializable
public final class EmbeddingResponse {
    /** The serializers of the list elements, by element index (null for the others). */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(EmbeddingSerializer.INSTANCE), null};

    public final List data;
    public final Usage usage;

    /** The decoded form: data and usage (bits 0 and 1 of seen) are required. */
    public EmbeddingResponse(int seen, List data, Usage usage) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EmbeddingResponseSerializer.descriptor);
        }
        this.data = data;
        this.usage = usage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddingResponse)) {
            return false;
        }
        EmbeddingResponse o = (EmbeddingResponse) other;
        return Intrinsics.areEqual(data, o.data) && Intrinsics.areEqual(usage, o.usage);
    }

    @Override
    public int hashCode() {
        return data.hashCode() * 31 + usage.hashCode();
    }

    @Override
    public String toString() {
        return "EmbeddingResponse(embeddings=" + data + ", usage=" + usage + ")";
    }
}
