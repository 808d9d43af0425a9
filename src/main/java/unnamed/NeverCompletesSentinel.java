/*
 * A singleton that matches no cursor field. Its resolveNext throws IllegalStateException, so that
 * path must never be reached through this instance.
 */
package unnamed;

public final class NeverCompletesSentinel extends ComposeUtils {
    public static final NeverCompletesSentinel INSTANCE = new NeverCompletesSentinel();

    @Override
    public final boolean matchesFilter(CursorField cursorField) {
	return false;
    }

    @Override
    public final Object resolveNext(CursorField cursorField) {
	throw new IllegalStateException("");
    }
}
