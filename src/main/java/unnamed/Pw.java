package unnamed;

/** A connection's state, as AL0 tracks it. */
public enum Pw {
    IDLE,
    READY,
    TRANSIENT_FAILURE
}
