/*
 * Holds one serializable job event with an id, a creation time, a level and a message. The
 * constructor used by deserialization checks a bitmask of read fields before storing them. equals
 * and hashCode use all four fields, and toString shows the level wrapped as Level(value=...).
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.finetuning.FineTuningJobEvent$Companion;

@Serializable
public final class JobEvent {
    public final String id;
    public final int createdAt;
    public final String level;
    public final String message;
    public static final FineTuningJobEvent$Companion Companion = new FineTuningJobEvent$Companion();

    /**
     * The low four bits of seen mark which of the four fields were read. For seen 7, 7 & 15 is 7
     * rather than 15, so it throws; higher bits are ignored by the mask.
     */
    public JobEvent(int seen, int createdAt, String id, String level, String message) {
        // all four fields must have been read
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, JobEventSerializer.descriptor);
            // throwMissingFieldException always throws, so this line only satisfies Java's flow
            // analysis.
            throw null;
        }
        this.id = id;
        this.createdAt = createdAt;
        this.level = level;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JobEvent)) return false;
        JobEvent event = (JobEvent)other;
        if (!Intrinsics.areEqual(this.id, event.id)) return false;
        if (this.createdAt != event.createdAt) return false;
        if (!Intrinsics.areEqual(this.level, event.level)) return false;
        return Intrinsics.areEqual(this.message, event.message);
    }

    @Override
    public int hashCode() {
        // id and message are hashed directly, so both must be non-null here.
        int v = this.id.hashCode() * 31;
        int d = ErrorUtil.combine(ErrorUtil.combineHash(this.createdAt, v, 31), 31, this.level);
        return this.message.hashCode() + d;
    }

    @Override
    public String toString() {
        String levelText = StringBuilders.appendClosing(new StringBuilder("Level(value="), this.level, ")");
        // The text is labelled FineTuningJobEvent, not with this class's own name.
        StringBuilder builder = new StringBuilder("FineTuningJobEvent(id=");
        builder.append(this.id);
        builder.append(", createdAt=");
        StringHelpers.appendFields(builder, this.createdAt, ", level=", levelText, ", message=");
        return StringBuilders.appendClosing(builder, this.message, ")");
    }

}
