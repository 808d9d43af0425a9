/*
 * A serializable value holding one word with its start and end times as doubles. Equality, hashing
 * and the string form all use word, start and end in that order.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.audio.Word$Companion;

@Serializable
public final class Word {

    public final double end;

    public final String word;

    public final double start;
    public static final Word$Companion Companion = new Word$Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Word)) {
            return false;
        }
        Word word = (Word) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode, so words that compare equal hash alike.
        return Intrinsics.areEqual(this.word, word.word) && Double.compare(this.start, word.start) == 0 && Double.compare(this.end, word.end) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash built as ((word × 31) + hash(start)) × 31 + hash(end); it throws if word is null.
        return Double.hashCode(this.end) + ((Double.hashCode(this.start) + (this.word.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Word(word=" + this.word + ", start=" + this.start + ", end=" + this.end + ")";
    }

    public Word(int seenMask, String word, double start, double end) {
        // All three properties are required, so the low three bits (mask 7) must all be set: a
        // mask of 5 fails, while 7 or 15 passes. A failure is reported through the serializer's
        // descriptor.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, WordSerializer.descriptor);
            throw null;
        }
        this.word = word;
        this.start = start;
        this.end = end;
    }
}
