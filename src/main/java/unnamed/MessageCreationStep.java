/*
 * Holds one decoded run step that created a message. The serializer builds it through the
 * seen-mask constructor, which first checks that the seven required elements were read and then
 * forces to null any optional element whose bit is clear. Nothing here changes after construction.
 * equals, hashCode and toString walk the same thirteen fields in declaration order, so a new field
 * has to be added to all three and to the mask checks. childSerializers gives the serializer a
 * ready map serializer for the metadata element at index 12.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.run.MessageCreationStep$Companion;

/**
 * A run step that created a message: its ids, status, details, last error, timestamps and metadata.
 */
@Serializable
public final class MessageCreationStep {
    public static final MessageCreationStep$Companion Companion = new MessageCreationStep$Companion();
    /** The serializer of the metadata map, at its element index (null for the others). */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null,
            new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};

    public final String id;
    public final int createdAt;
    public final String assistantId;
    public final String threadId;
    public final String runId;
    public final String status;
    public final MessageCreationDetails stepDetails;
    public final LastError lastError;
    public final Integer expiredAt;
    public final Integer cancelledAt;
    public final Integer failedAt;
    public final Integer completedAt;
    /**
     * metadata is a raw Map; the map serializer at index 12 of childSerializers decodes it with
     * string keys and string values into a LinkedHashMap, which keeps the input order.
     */
    public final Map metadata;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public MessageCreationStep(int seen, String id, int createdAt, String assistantId, String threadId, String runId, String status, MessageCreationDetails stepDetails, LastError lastError, Integer expiredAt, Integer cancelledAt, Integer failedAt, Integer completedAt, Map metadata) {
        // 127 covers bits 0 to 6, the elements id through stepDetails. If any of them is missing,
        // throwMissingFieldException throws, using the descriptor to name the absent fields, and
        // no field is assigned. Example: seen = 63 lacks bit 6 (stepDetails), because 63 & 127 =
        // 63, not 127.
        if ((seen & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, MessageCreationStepSerializer.descriptor);
        }
        this.id = id;
        this.createdAt = createdAt;
        this.assistantId = assistantId;
        this.threadId = threadId;
        this.runId = runId;
        this.status = status;
        this.stepDetails = stepDetails;
        // Bits 7 to 12 (128 up to 4096) mark the optional elements, and a clear bit forces null
        // whatever value was passed. Example: seen = 127 + 128 + 2048 = 2303 keeps lastError and
        // completedAt and nulls expiredAt, cancelledAt, failedAt and metadata.
        this.lastError = (seen & 128) == 0 ? null : lastError;
        this.expiredAt = (seen & 256) == 0 ? null : expiredAt;
        this.cancelledAt = (seen & 512) == 0 ? null : cancelledAt;
        this.failedAt = (seen & 1024) == 0 ? null : failedAt;
        this.completedAt = (seen & 2048) == 0 ? null : completedAt;
        this.metadata = (seen & 4096) == 0 ? null : metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageCreationStep)) {
            return false;
        }
        MessageCreationStep o = (MessageCreationStep) other;
        // Compares all thirteen fields with null-aware equality. createdAt is boxed for the call,
        // which still compares by value.
        return Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(createdAt, o.createdAt) && Intrinsics.areEqual(assistantId, o.assistantId) && Intrinsics.areEqual(threadId, o.threadId) && Intrinsics.areEqual(runId, o.runId) && Intrinsics.areEqual(status, o.status) && Intrinsics.areEqual(stepDetails, o.stepDetails) && Intrinsics.areEqual(lastError, o.lastError) && Intrinsics.areEqual(expiredAt, o.expiredAt) && Intrinsics.areEqual(cancelledAt, o.cancelledAt) && Intrinsics.areEqual(failedAt, o.failedAt) && Intrinsics.areEqual(completedAt, o.completedAt) && Intrinsics.areEqual(metadata, o.metadata);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field as result * 31 + hash, with 0 for a null field, in
        // the order equals checks them; overflow wraps as plain int arithmetic. Example: with only
        // createdAt = 5 and every other field null, result is 5 after the createdAt step and is
        // then multiplied by 31 once for each of the eleven later fields.
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + Integer.hashCode(createdAt);
        result = result * 31 + (assistantId == null ? 0 : assistantId.hashCode());
        result = result * 31 + (threadId == null ? 0 : threadId.hashCode());
        result = result * 31 + (runId == null ? 0 : runId.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (stepDetails == null ? 0 : stepDetails.hashCode());
        result = result * 31 + (lastError == null ? 0 : lastError.hashCode());
        result = result * 31 + (expiredAt == null ? 0 : expiredAt.hashCode());
        result = result * 31 + (cancelledAt == null ? 0 : cancelledAt.hashCode());
        result = result * 31 + (failedAt == null ? 0 : failedAt.hashCode());
        result = result * 31 + (completedAt == null ? 0 : completedAt.hashCode());
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MessageCreationStep(" + "id=" + id + ", " + "createdAt=" + createdAt + ", " + "assistantId=" + assistantId + ", " + "threadId=" + threadId + ", " + "runId=" + runId + ", " + "status=" + status + ", " + "stepDetails=" + stepDetails + ", " + "lastError=" + lastError + ", " + "expiredAt=" + expiredAt + ", " + "cancelledAt=" + cancelledAt + ", " + "failedAt=" + failedAt + ", " + "completedAt=" + completedAt + ", " + "metadata=" + metadata + ")";
    }
}
