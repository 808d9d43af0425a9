/*
 * Immutable value holding a trace entry's description, severity, timestamp and subchannel
 * reference, with value-based equals and hashCode and a labelled toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class TraceEvent {
    public final String description;
    public final Severity severity;
    public final ChannelReference subchannelRef;
    public final long timestampNanos;

    public TraceEvent(String description, Severity severity, long timestampNanos, ChannelReference subchannelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.subchannelRef = subchannelRef;
    }

    @Override
    public final boolean equals(Object obj) {
        // Also returns false for null, since instanceof fails on null.
        if (!(obj instanceof TraceEvent)) {
            return false;
        }
        TraceEvent traceEvent = (TraceEvent) obj;
        // Nullable fields are compared through Intrinsics.areEqual, so two null descriptions count
        // as equal; timestamps must match exactly.
        return Intrinsics.areEqual(this.description, traceEvent.description) && Intrinsics.areEqual(this.severity, traceEvent.severity) && this.timestampNanos == traceEvent.timestampNanos && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.subchannelRef, traceEvent.subchannelRef);
    }

    @Override
    public final int hashCode() {
        // Built from the same values equals compares, so equal events always share a hash code.
        return Arrays.hashCode(new Object[]{this.description, this.severity, Long.valueOf(this.timestampNanos), null, this.subchannelRef});
    }

    @Override
    public final String toString() {
        // Each value goes to the helper with its label, in the order shown, and the helper's
        // string is returned.
        ToStringHelper helper = ComposeUtilKt.toStringHelper(this);
        helper.a(this.description, "description");
        helper.a(this.severity, "severity");
        helper.b("timestampNanos", this.timestampNanos);
        helper.a(null, "channelRef");
        helper.a(this.subchannelRef, "subchannelRef");
        return helper.toString();
    }
}
