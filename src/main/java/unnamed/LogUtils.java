package unnamed;

/**
 * Helpers of the semantics tree's readers.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Whether the node is enabled: its own semantics do not mark it Disabled. */
    public static boolean isEnabled(SemanticsNode node) {
        return !node.config.contains(SemanticsProperties.DISABLED);
    }
}
