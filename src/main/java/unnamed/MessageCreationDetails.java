package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The details of a message-creation run step (type "message_creation").
 */
@Serializable
public final class MessageCreationDetails implements RunStepDetails {
    public final MessageCreation messageCreation;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public MessageCreationDetails(int seen, MessageCreation messageCreation) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StepDetailsSerializer.descriptor);
        }
        this.messageCreation = messageCreation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageCreationDetails)) {
            return false;
        }
        MessageCreationDetails o = (MessageCreationDetails) other;
        return Intrinsics.areEqual(messageCreation, o.messageCreation);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (messageCreation == null ? 0 : messageCreation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MessageCreationStepDetails(messageCreation=" + messageCreation + ")";
    }
}
