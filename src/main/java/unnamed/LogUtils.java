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

    /** A coroutine scope of the context. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
