package unnamed;

/**
 * Shared checks and bit helpers of the code.
 */
public final class BitMath {
    private BitMath() {
    }

    /** Throws IllegalStateException when the state does not hold. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The changed flags for composing a scope again: see {@link ComposableContent3#updateChangedFlags}. */
    public static int updateChangedFlags(int flags) {
        return ComposableContent3.updateChangedFlags(flags);
    }

    /** The same as updateChangedFlags (NowPlayingContent's name). */
    public static int markChanged(int flags) {
        return updateChangedFlags(flags);
    }
}
