package unnamed;

/** A connection's state, as ConnectionStateTracker tracks it. */
public enum Pw {
    IDLE,
    READY,
    TRANSIENT_FAILURE
}
