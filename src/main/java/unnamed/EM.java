package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that drops its first elements: a(n) gives the sequence without n more of them.
 */
public interface EM {
    Sequence a(int n);
}
