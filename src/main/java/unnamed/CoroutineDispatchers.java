/*
 * Groups the three coroutine dispatchers that the caller supplies for background work, IO and the
 * main thread. It also exposes kotlinx's IO dispatcher as a static field.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The app's dispatchers: background computation, IO, and the main thread's. */
public final class CoroutineDispatchers {
    /**
     * This static field always holds kotlinx's shared IO dispatcher, whatever dispatcher an
     * instance's io field was given.
     */
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public final CoroutineDispatcher dispatcher;
    public final CoroutineDispatcher io;
    public final CoroutineDispatcher context;

    public CoroutineDispatchers(CoroutineDispatcher background, CoroutineDispatcher io, CoroutineDispatcher main) {
        this.dispatcher = background;
        this.io = io;
        this.context = main;
    }
}
