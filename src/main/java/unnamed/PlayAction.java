/*
 * Immutable action wrapping one Audio, with equality, hash and string form all taken from that
 * audio.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayAction {
    public final Audio audio;

    public PlayAction(Audio audio) {
        // A null audio is rejected when the action is created, so hashCode can call audio.hashCode
        // without a null check.
        Intrinsics.checkParameterIsNotNull(audio, "audio");
        this.audio = audio;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Any other type is unequal, and two actions are equal when their audio values are
            // equal.
            if (obj instanceof PlayAction) {
                if (!Intrinsics.areEqual(this.audio, ((PlayAction) obj).audio)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.audio.hashCode();
    }

    public String toString() {
        return "Play(audio=" + this.audio + ")";
    }

    public final Audio getAudio() {
        return this.audio;
    }
}
