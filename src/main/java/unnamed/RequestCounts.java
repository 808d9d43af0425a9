/*
 * Immutable value type holding three batch request counts, built by a serializer that passes a
 * bitmask of the fields it read; equals, hashCode and toString all depend on the three counts.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.batch.RequestCounts$Companion;

@Serializable
public final class RequestCounts {
    public static final RequestCounts$Companion Companion = new RequestCounts$Companion();
    public final int total;
    public final int completed;
    public final int failed;

    /**
     * Bits 0, 1 and 2 of seenFields stand for total, completed and failed; seenFields 5 means
     * completed was not read, so 5 & 7 = 5 fails the test and throwMissingFieldException is called
     * with the mask, the required 7 and the serializer's descriptor.
     */
    public RequestCounts(int seenFields, int total, int completed, int failed) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, RequestCountsSerializer.descriptor);
            throw null;
        }
        this.total = total;
        this.completed = completed;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestCounts)) {
            return false;
        } else {
            RequestCounts counts = (RequestCounts) other;
            if (this.total != counts.total) {
                return false;
            } else if (this.completed != counts.completed) {
                return false;
            } else {
                return this.failed == counts.failed;
            }
        }
    }

    @Override
    public final int hashCode() {
        // total is scaled by 31, combineHash mixes in completed, and failed is added last.
        int result = Integer.hashCode(this.total) * 31;
        int combined = ErrorUtil.combineHash(this.completed, result, 31);
        return Integer.hashCode(this.failed) + combined;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("RequestCounts(total=").append(this.total).append(", completed=").append(this.completed)
                .append(", failed="), this.failed, ")");
    }
}
