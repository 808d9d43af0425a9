package unnamed;

/** State preconditions. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException when the state does not hold. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
