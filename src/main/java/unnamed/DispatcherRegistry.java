/*
 * Holds the coroutine dispatchers the code shares: Dispatchers.Default for background computation
 * and Dispatchers.IO for blocking calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared background and IO dispatchers. */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherRegistry() {
    }
}
