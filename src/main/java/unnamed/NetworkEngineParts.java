package unnamed;

import kotlin.collections.ArrayDeque;

// The types the network libraries' copied parts name (nothing in the app runs them): the JSON
// writer's char array pool (BitmapMemoryCache kinds 1, 5), gRPC's context (SinkTask), its failing
// stream's base and describer (ErrorProgressTask).

/** Char arrays kept for reuse, with their total size. */
final class CharArrayPool {
    public int size;
    public final ArrayDeque<char[]> arrays = new ArrayDeque<>();
}

/** The one shared char array pool. */
final class ArrayPoolHolder {
    public static final CharArrayPool pool = new CharArrayPool();
}

/** The pool's limit: at most this many chars are kept (kotlinx-serialization's 2M). */
final class PoolLimits {
    public static final int maxCharCount = 2 * 1024 * 1024;
}

/** The storage a kind-5 BitmapMemoryCache is made over. */
interface BackingStore {
}

/** gRPC's context: attach makes it the thread's current one and returns the one before, detach restores that. */
final class TraceContext {
    private static final ThreadLocal<TraceContext> current = new ThreadLocal<>();

    TraceContext attach() {
        TraceContext previous = current.get();
        current.set(this);
        return previous;
    }

    void detach(TraceContext previous) {
        current.set(previous);
    }
}

/** gRPC's stream that does nothing (the failing stream's base): it describes its state and starts with a listener. */
abstract class AbstractTask {
    public final int kind;

    AbstractTask(int kind) {
        this.kind = kind;
    }

    public abstract void describeState(Describer describer);

    public abstract void start(StreamListener listener);
}

/** Collects a stream's fields for a timeout's message. */
interface Describer {
    void addField(Object value, String name);
}
