package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A retrieval tool call of a run step (type "retrieval").
 */
@Serializable
public final class RetrievalStep implements ToolCallStep {
    /** The serializer of the retrieval map, at its element index. */
    public static final KSerializer[] $childSerializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};

    public final String id;
    public final Map retrieval;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public RetrievalStep(int seen, String id, Map retrieval) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RetrievalStepSerializer.descriptor);
        }
        this.id = id;
        this.retrieval = retrieval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrievalStep)) {
            return false;
        }
        RetrievalStep o = (RetrievalStep) other;
        return Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(retrieval, o.retrieval);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (retrieval == null ? 0 : retrieval.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RetrievalTool(" + "id=" + id + ", " + "retrieval=" + retrieval + ")";
    }
}
