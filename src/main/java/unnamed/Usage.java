package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The tokens a request used: of the prompt, of the completion, and in all.
 */
@Serializable
public final class Usage {
    public final Integer promptTokens;
    public final Integer completionTokens;
    public final Integer totalTokens;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public Usage(int seen, Integer promptTokens, Integer completionTokens, Integer totalTokens) {
        this.promptTokens = (seen & 1) == 0 ? null : promptTokens;
        this.completionTokens = (seen & 2) == 0 ? null : completionTokens;
        this.totalTokens = (seen & 4) == 0 ? null : totalTokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Usage)) {
            return false;
        }
        Usage o = (Usage) other;
        return Intrinsics.areEqual(promptTokens, o.promptTokens) && Intrinsics.areEqual(completionTokens, o.completionTokens) && Intrinsics.areEqual(totalTokens, o.totalTokens);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (promptTokens == null ? 0 : promptTokens.hashCode());
        result = result * 31 + (completionTokens == null ? 0 : completionTokens.hashCode());
        result = result * 31 + (totalTokens == null ? 0 : totalTokens.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Usage(" + "promptTokens=" + promptTokens + ", " + "completionTokens=" + completionTokens + ", " + "totalTokens=" + totalTokens + ")";
    }
}
