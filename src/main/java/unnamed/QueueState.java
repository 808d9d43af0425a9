/*
 * A serializable snapshot of a playback queue: the list of queue entries, current index, optional
 * title, repeat and shuffle modes, seek position and state. One constructor builds it directly.
 * The other is used by deserialization and takes a bit mask of which fields were read, putting
 * defaults in place of the missing ones.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;

import com.sarahang.playback.core.models.QueueState$Companion;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QueueState {
    public final List queue;
    public final int currentIndex;
    public final String title;
    public final int repeatMode;
    public final int shuffleMode;
    public final long seekPosition;
    public final int state;

    /**
     * Indexed by field position. Only queue, at index 0, has an entry, a serializer for a list of
     * strings; the other six slots are null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{

	    new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null};
    public static final QueueState$Companion Companion = new QueueState$Companion();

    /** Deserialization constructor; bit n of {@code seen} marks the n-th field as present. */
    public QueueState(int seen, List queue, int currentIndex, String title, int repeatMode, int shuffleMode, long seekPosition, int state) {
	// queue is the only required field: if bit 0 is clear, a missing-field exception is thrown,
	// naming the descriptor. The throw null after it is never reached and only ends the branch.
	if (1 != (seen & 1)) {
	    PluginExceptionsKt.throwMissingFieldException(seen, 1, QueueStateSerializer.descriptor);
	    throw null;
	}
	this.queue = queue;
	// Each later field has its own bit in declaration order: 2, 4, 8, 0x10, 0x20 and 0x40. A clear
	// bit gives the default. For example, seen = 5 keeps queue and title and sets currentIndex,
	// repeatMode, shuffleMode, seekPosition and state to 0.
	if ((seen & 2) == 0) {
	    this.currentIndex = 0;
	} else {
	    this.currentIndex = currentIndex;
	}
	if ((seen & 4) == 0) {
	    // title is the one optional field whose default is null rather than zero.
	    this.title = null;
	} else {
	    this.title = title;
	}
	if ((seen & 8) == 0) {
	    this.repeatMode = 0;
	} else {
	    this.repeatMode = repeatMode;
	}
	if ((seen & 0x10) == 0) {
	    this.shuffleMode = 0;
	} else {
	    this.shuffleMode = shuffleMode;
	}
	if ((seen & 0x20) == 0) {
	    this.seekPosition = 0L;
	} else {
	    this.seekPosition = seekPosition;
	}
	if ((seen & 0x40) == 0) {
	    this.state = 0;
	} else {
	    this.state = state;
	}
    }

    public QueueState(List queue, int currentIndex, String title, int repeatMode, int shuffleMode, long seekPosition, int state) {

	this.queue = queue;
	this.currentIndex = currentIndex;
	this.title = title;
	this.repeatMode = repeatMode;
	this.shuffleMode = shuffleMode;
	this.seekPosition = seekPosition;
	this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
	if (this == other) {
	    return true;
	} else if (!(other instanceof QueueState)) {
	    return false;
	} else {
	    QueueState that = (QueueState) other;
	    if (!Intrinsics.areEqual(this.queue, that.queue)) {
		return false;
	    } else if (this.currentIndex != that.currentIndex) {
		return false;
	    } else if (!Intrinsics.areEqual(this.title, that.title)) {
		return false;
	    } else if (this.repeatMode != that.repeatMode) {
		return false;
	    } else if (this.shuffleMode != that.shuffleMode) {
		return false;
	    } else if (this.seekPosition != that.seekPosition) {
		return false;
	    } else {
		return this.state == that.state;
	    }
	}
    }

    @Override
    public final int hashCode() {
	// queue must be non-null here, although equals tolerates null. title alone is null-checked and
	// counts as 0. Fields are folded in the same order equals checks them, with 31 passed to each
	// combine helper.
	int result = this.queue.hashCode() * 31;
	result = HashMixer.combineInt(this.currentIndex, result, 31);
	result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
	result = HashMixer.combineInt(this.repeatMode, result, 31);
	result = HashMixer.combineInt(this.shuffleMode, result, 31);
	result = HashUtils.combineLong(this.seekPosition, result, 31);
	// The hash of state is added last, without a further multiply.
	return Integer.hashCode(this.state) + result;
    }

    @Override
    public final String toString() {
	return "QueueState(queue=" + this.queue + ", currentIndex=" + this.currentIndex + ", title=" + this.title + ", repeatMode=" + this.repeatMode + ", shuffleMode=" + this.shuffleMode + ", seekPosition=" + this.seekPosition + ", state=" + this.state + ')';
    }
}
