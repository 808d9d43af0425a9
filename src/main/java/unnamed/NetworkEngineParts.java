package unnamed;

import kotlin.collections.ArrayDeque;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// The types the network libraries' copied parts name (nothing in the app runs them): the JSON
// writer's char array pool (BitmapMemoryCache kinds 1, 5), gRPC's context (SinkTask), its failing
// stream's base and describer (ErrorProgressTask), its managed channel (DelegatingWrapper) and its
// load balancer's picker, pick result and tracer factory (PickResultSupplier).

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

/** gRPC's managed channel: makes calls, awaits its end, and tells its state (minified as the code names it). */
abstract class Ap0 {
    public abstract GrpcClientCall f0(MethodDescriptor method, CallContext callOptions);

    public abstract boolean v0(long timeout, TimeUnit unit) throws InterruptedException;

    public abstract void w0();

    public abstract ChannelState x0();

    public abstract void y0(ChannelState state, Q10 callback);
}

/** gRPC's channel implementation: the channel its calls go through (C) and the latch of its end (T). */
abstract class Sp0 extends Ap0 {
    public Ap0 C;
    public final CountDownLatch T = new CountDownLatch(1);
}

/** Told when a channel's state changes. */
interface Q10 {
}

/** gRPC's load balancer picker: picks where a call goes. */
abstract class ResultPicker {
    public abstract PickOutcome resolve(PickArgs args);
}

/** A call's pick arguments. */
final class PickArgs {
}

/** gRPC's pick result: the channel picked with its tracer factory, or a status (drop: the call fails without retry). */
final class PickOutcome {
    public static final CallStatus OK = new CallStatus(StatusCode.OK, null, null);
    public static final PickOutcome NONE = new PickOutcome(null, null, OK, false);

    public final PickedChannel channel;
    public final TracerFactory tracerFactory;
    public final CallStatus status;
    public final boolean drop;

    PickOutcome(PickedChannel channel, TracerFactory tracerFactory, CallStatus status, boolean drop) {
        this.channel = channel;
        this.tracerFactory = tracerFactory;
        this.status = status;
        this.drop = drop;
    }

    static PickOutcome forStatus(CallStatus error) {
        Checks.checkArgument(!error.isOk(), "error status shouldn't be OK");
        return new PickOutcome(null, null, error, false);
    }

    static PickOutcome withChannel(PickedChannel channel, TracerFactory tracerFactory) {
        Checks.checkNotNull(channel);
        return new PickOutcome(channel, tracerFactory, OK, false);
    }
}

/** A channel a picker can pick, with its attributes. */
abstract class PickedChannel {
    public abstract AttributeSet attributes();
}

/** Attributes by key. */
final class AttributeSet {
    public final Map<AttributeKey, Object> values = new IdentityHashMap<>();
}

/** The attribute keys of a picked channel's tracing. */
final class TracerAttributes {
    public static final AttributeKey SOURCE_KEY = new AttributeKey("tracer-source");
}

/** What a picked channel's calls are counted against. */
final class TracerSource {
}

/** Makes the tracers of a picked channel's calls over its source and the factory it wraps. */
final class TracerFactory {
    public final TracerSource source;
    public final TracerFactory delegate;

    TracerFactory(TracerSource source, TracerFactory delegate) {
        this.source = source;
        this.delegate = delegate;
    }
}
