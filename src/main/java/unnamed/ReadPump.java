package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * The blocking side of a {@link ChannelInputStream}: a reading thread hands its array to a
 * coroutine ({@link #read}) that reads the stream's channel into it, and parks until the coroutine
 * hands back the count. The coroutine runs in whichever thread resumes it (the reader's, or the
 * writer's when the channel had to wait for bytes); it ends at the channel's end (-1), on a failure,
 * or when {@link #continuation} is failed (the stream's close, or the parent job's end).
 */
public final class ReadPump {
    public final Job parent;
    public final ChannelInputStream stream;
    /** Where the coroutine ends: stores the outcome, wakes a waiting reader. */
    public final Continuation<Object> continuation;
    public final DisposableHandle disposeHandle;
    /** This pump (not started), a Thread (a reader waits), a Continuation (the coroutine waits for an array), Unit (ended) or a Throwable (failed). */
    private final AtomicReference<Object> state = new AtomicReference<>(this);
    private volatile int result;
    private int offset;
    private int length;

    public ReadPump(Job job, ChannelInputStream stream) {
        this.parent = job;
        this.stream = stream;
        final CoroutineContext context = job != null ? job : EmptyCoroutineContext.INSTANCE;
        this.continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object outcome) {
                end(outcome);
            }
        };
        this.disposeHandle = job == null ? null : job.invokeOnCompletion(cause -> {
            if (cause != null) {
                continuation.resumeWith(ResultKt.createFailure(cause));
            }
            return Unit.INSTANCE;
        });
        // The frame of the block that runs read; its result goes on to the end continuation.
        ContinuationImpl block = new ContinuationImpl(continuation) {
            @Override
            protected Object invokeSuspend(Object outcome) {
                ResultKt.throwOnFailure(outcome);
                return Unit.INSTANCE;
            }
        };
        try {
            Object done = read(block);
            if (done != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                continuation.resumeWith(done);
            }
        } catch (Throwable t) {
            continuation.resumeWith(ResultKt.createFailure(t));
        }
    }

    private void end(Object outcome) {
        Throwable failure = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
        Object value = failure != null ? failure : Unit.INSTANCE;
        Object before;
        for (;;) {
            before = state.get();
            if (!(before instanceof Thread || before instanceof Continuation || before == this)) {
                return;
            }
            if (state.compareAndSet(before, value)) {
                break;
            }
        }
        if (before instanceof Thread) {
            LockSupport.unpark((Thread) before);
        } else if (before instanceof Continuation && failure != null) {
            ((Continuation) before).resumeWith(ResultKt.createFailure(failure));
        }
        if (failure != null && !(failure instanceof CancellationException) && parent != null) {
            parent.cancel(null);
        }
        if (disposeHandle != null) {
            disposeHandle.dispose();
        }
    }

    /**
     * Hands {@code buffer} to the coroutine to read at most {@code len} bytes into it at
     * {@code off} and waits for the count; -1 at the channel's end.
     */
    public int submitAndAwait(byte[] buffer, int off, int len) {
        this.offset = off;
        this.length = len;
        Thread thread = Thread.currentThread();
        Continuation waiting;
        for (;;) {
            Object current = state.get();
            if (current instanceof Continuation) {
                if (state.compareAndSet(current, thread)) {
                    waiting = (Continuation) current;
                    break;
                }
            } else if (current == Unit.INSTANCE) {
                return result;
            } else if (current instanceof Throwable) {
                throw ReadPump.<RuntimeException>sneaky((Throwable) current);
            } else if (current instanceof Thread) {
                throw new IllegalStateException("There is already thread owning adapter");
            } else {
                throw new IllegalStateException("Not yet started");
            }
        }
        waiting.resumeWith(buffer);
        while (state.get() == thread) {
            LockSupport.park(this);
        }
        Object after = state.get();
        if (after instanceof Throwable) {
            throw ReadPump.<RuntimeException>sneaky((Throwable) after);
        }
        return result;
    }

    /** Gives the count {@code rc} to the waiting reader and suspends until the next array comes. */
    private Object rendezvous(int rc, Continuation frame) {
        this.result = rc;
        Continuation intercepted = IntrinsicsKt.intercepted(frame);
        for (;;) {
            Object current = state.get();
            if (!(current instanceof Thread || current == this)) {
                throw new IllegalStateException("Already suspended or in finished state");
            }
            if (state.compareAndSet(current, intercepted)) {
                if (current instanceof Thread) {
                    LockSupport.unpark((Thread) current);
                }
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    /**
     * The coroutine: waits for an array, reads the channel into it, hands back the count, and so
     * on until the channel's end, when it completes the stream's job.
     */
    public final Object read(Continuation completion) {
        FlowCollectContinuation frame;
        if (completion instanceof FlowCollectContinuation && (((FlowCollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowCollectContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowCollectContinuation(this, (ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = frame.result;
        ReadPump pump;
        int rc = 0;
        boolean haveArray;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                pump = this;
                haveArray = false;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                pump = frame.delegate;
                haveArray = true;
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                pump = frame.delegate;
                rc = ((Integer) value).intValue();
                if (rc == -1) {
                    pump.result = -1;
                    pump.stream.consumer.complete();
                    return Unit.INSTANCE;
                }
                haveArray = false;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (;;) {
            if (!haveArray) {
                frame.delegate = pump;
                frame.label = 1;
                value = pump.rendezvous(rc, frame);
                if (value == suspended) {
                    return suspended;
                }
            }
            frame.delegate = pump;
            frame.label = 2;
            value = pump.stream.channel.readAvailable((byte[]) value, pump.offset, pump.length, frame);
            if (value == suspended) {
                return suspended;
            }
            rc = ((Integer) value).intValue();
            if (rc == -1) {
                // The channel's end: later reads get -1 at once.
                pump.result = -1;
                pump.stream.consumer.complete();
                return Unit.INSTANCE;
            }
            haveArray = false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
