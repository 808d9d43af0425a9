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

    /** Whether the URL is one of the download manager's local file server (fetchlocal://). */
    public static boolean isLocalUrl(String url) {
        return url.startsWith("fetchlocal://");
    }

    /** A coroutine scope of the context. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
