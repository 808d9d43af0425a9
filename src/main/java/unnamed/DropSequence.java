package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class DropSequence implements Sequence, DroppableSequence {
    public final Sequence a;
    public final int b;

    /**
     * Zero is allowed; only a negative count throws.
     */
    public DropSequence(Sequence sequence, int count) {
        this.a = sequence;
        this.b = count;
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Counts add up, so a count of 3 followed by drop(2) gives a count of 5 over the same sequence.
     */
    @Override
    public final Sequence drop(int n) {
        int total = b + n;
        // A negative sum means the int overflowed, so nest instead of adding the counts
        return total < 0 ? new DropSequence(this, n) : new DropSequence(a, total);
    }

    @Override
    public final Iterator iterator() {
        return new DropSequenceIterator(this);
    }
}
