/*
 * Serializable wrapper around one string value, where equality and hashing use only that string.
 * toString renders it as TimestampGranularity(value=...).
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.audio.TimestampGranularity$Companion;

@Serializable
public final class TimestampGranularity {

    public static final TimestampGranularity$Companion Companion = new TimestampGranularity$Companion();

    public final String value;

    public TimestampGranularity(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TimestampGranularity && Intrinsics.areEqual(this.value, ((TimestampGranularity) other).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("TimestampGranularity(value="), value, ")");
    }
}
