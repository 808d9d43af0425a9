package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A call stream that retries or hedges its attempts (each a RequestState, whose listener is a
 * RetryListener) until one is committed; the committed attempt's events reach the call's listener
 * on the listener executor. Subclasses start, cancel and ask the readiness of one attempt.
 */
public abstract class RetryingStream {
    public static final HeaderKey PUSHBACK_KEY = new HeaderKey("grpc-retry-pushback-ms");
    public static final HeaderKey PREVIOUS_ATTEMPTS_KEY = new HeaderKey("grpc-previous-rpc-attempts");
    public static final Random random = new Random();
    public static final StreamKey DEFAULT_KEY = new StreamKey("default");

    public final Object lock = new Object();
    public volatile StreamState state = new StreamState(new ArrayList<>(), new ArrayList<>(), null);
    public final EventLog closeLog = new EventLog();
    /** Attempts under way; Integer.MIN_VALUE is added once the call's close is pending. */
    public final AtomicInteger activeCount = new AtomicInteger();
    public final AtomicInteger transparentRetryCount = new AtomicInteger();
    public final AtomicBoolean transparentRetryUsed = new AtomicBoolean();
    public final Executor executor;
    public final Executor listenerExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final boolean hedging;
    public final HedgingPolicy hedgingPolicy;
    public final RetrySettings retryPolicy;
    public final RetryThrottle throttle;
    public long nextBackoffNanos;
    public ScheduledTask scheduledRetry;
    public boolean hedgingFrozen;
    public StreamListener listener;
    public boolean listenerClosed;
    public CloseArgs pendingClose;

    protected RetryingStream(Executor executor, Executor listenerExecutor, ScheduledExecutorService scheduledExecutor,
            HedgingPolicy hedgingPolicy, RetrySettings retryPolicy, RetryThrottle throttle) {
        this.executor = executor;
        this.listenerExecutor = listenerExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.hedging = hedgingPolicy != null;
        this.hedgingPolicy = hedgingPolicy;
        this.retryPolicy = retryPolicy;
        this.throttle = throttle;
        this.nextBackoffNanos = retryPolicy == null ? 0 : retryPolicy.initialBackoffNanos;
    }

    /** Opens the attempt on the transport. */
    protected abstract void start(RequestState substream);

    protected abstract void cancel(RequestState substream);

    protected abstract boolean isReady(RequestState substream);

    /** A new attempt, or null once the call's close is pending. */
    public RequestState createSubstream(int attempt, boolean transparentRetry) {
        int active;
        do {
            active = activeCount.get();
            if (active < 0) {
                return null;
            }
        } while (!activeCount.compareAndSet(active, active + 1));
        return new RequestState(attempt);
    }

    /** Starts the attempt once it is part of the state. */
    public void drain(RequestState substream) {
        synchronized (lock) {
            if (state.committed != null && state.committed != substream) {
                return;
            }
            if (!state.pendingSubstreams.contains(substream)) {
                state = state.add(substream);
            }
        }
        start(substream);
    }

    /** Commits the call to the attempt; the task cancels the others. Null when already committed. */
    public CommitTask commit(RequestState substream) {
        synchronized (lock) {
            if (state.committed != null) {
                return null;
            }
            List<RequestState> others = new ArrayList<>(state.pendingSubstreams);
            others.remove(substream);
            state = state.commit(substream);
            ScheduledTask retry = scheduledRetry;
            scheduledRetry = null;
            return new CommitTask(this, others, retry);
        }
    }

    /** Tells the listener, once no attempt is under way, that the call closed. */
    public void closeListener(CallStatus status, CallProgress progress, Headers headers) {
        pendingClose = new CloseArgs(status, progress, headers);
        if (activeCount.addAndGet(Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            listenerExecutor.execute(() -> {
                listenerClosed = true;
                listener.closed(status, progress, headers);
            });
        }
    }

    public boolean canHedge(StreamState current) {
        return current.committed == null && !hedgingFrozen && current.hedges.size() < hedgingPolicy.maxAttempts;
    }

    public void stopHedging() {
        synchronized (lock) {
            hedgingFrozen = true;
        }
    }

    /** The server's pushback: a negative one stops hedging, another starts the next hedge after it. */
    public static void applyPushback(RetryingStream stream, Integer pushbackMillis) {
        if (pushbackMillis == null) {
            return;
        }
        if (pushbackMillis < 0) {
            stream.stopHedging();
            return;
        }
        stream.scheduledExecutor.schedule(() -> {
            RequestState hedge;
            synchronized (stream.lock) {
                if (!stream.canHedge(stream.state)) {
                    return;
                }
                hedge = stream.createSubstream(stream.state.hedges.size(), false);
                if (hedge == null) {
                    return;
                }
                stream.state = stream.state.addHedge(hedge);
            }
            stream.executor.execute(() -> stream.drain(hedge));
        }, pushbackMillis, TimeUnit.MILLISECONDS);
    }

    public boolean isReady() {
        for (RequestState substream : state.pendingSubstreams) {
            if (isReady(substream)) {
                return true;
            }
        }
        return false;
    }
}
