package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that drops its first elements: drop(n) gives the sequence without n more of them.
 */
public interface DroppableSequence {
    Sequence drop(int n);
}
