package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The message a run step created: its id.
 */
@Serializable
public final class MessageCreation {
    public final String messageId;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public MessageCreation(int seen, String messageId) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MessageCreationSerializer.descriptor);
        }
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageCreation)) {
            return false;
        }
        MessageCreation o = (MessageCreation) other;
        return Intrinsics.areEqual(messageId, o.messageId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (messageId == null ? 0 : messageId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MessageCreation(" + "messageId=" + messageId + ")";
    }
}
