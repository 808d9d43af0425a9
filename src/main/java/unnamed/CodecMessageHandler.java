/*
 * Runs codec input operations on the looper thread that owns this handler. message.what selects
 * the operation: 0 queues a plain input buffer, 1 queues a secure input buffer under a shared
 * lock, 2 opens the owner's condition, and 3 applies a parameter Bundle. Any failure is stored in
 * the owner's pendingException rather than thrown. Parameter objects from the two queueing
 * operations go back into the shared pool afterwards.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {
    public final CodecBufferEnqueuer compose;

    public CodecMessageHandler(CodecBufferEnqueuer enqueuer, Looper looper) {
        super(looper);
        this.compose = enqueuer;
    }

    @Override
    public final void handleMessage(Message message) {
        // Stays null for every operation except the two queueing ones, so only QueueParams objects
        // are ever returned to the pool.
        QueueParams params;
        CodecBufferEnqueuer owner = compose;
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                if (what != 2) {
                    if (what != 3) {
                        AtomicReference atomicReference = owner.pendingException;
                        IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(message.what));
                        // An unknown message code is recorded as an IllegalStateException carrying
                        // that code. The loop keeps only the first error, so a later failure never
                        // overwrites an earlier one.
                        while (!atomicReference.compareAndSet(null, illegalStateException) && atomicReference.get() == null) {
                        }
                        params = null;
                    } else {
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            owner.codec.setParameters(bundle);
                            params = null;
                        } catch (RuntimeException illegalStateException2) {
                            AtomicReference atomicReference2 = owner.pendingException;
                            while (true) {
                                if (atomicReference2.compareAndSet(null, illegalStateException2) || atomicReference2.get() != null) {
                                    break;
                                }
                            }
                            params = null;
                        }
                    }
                } else {
                    // Opening the condition lets a thread that posted this message continue once
                    // every message queued before it has been handled.
                    owner.condition.open();
                    params = null;
                }
            } else {
                params = (QueueParams) message.obj;
                int index = params.index;
                MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                long presentationTimeUs = params.presentationTimeUs;
                int flags = params.flags;
                try {
                    // Secure queueing is serialized on one lock shared by all enqueuers, not only
                    // this one.
                    synchronized (CodecBufferEnqueuer.SECURE_QUEUE_LOCK) {
                        owner.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                    }
                } catch (RuntimeException runtimeException) {
                    AtomicReference atomicReference3 = owner.pendingException;
                    while (true) {
                        if (atomicReference3.compareAndSet(null, runtimeException) || atomicReference3.get() != null) {
                            break;
                        }
                    }
                }
            }
        } else {
            params = (QueueParams) message.obj;
            int index = params.index;
            int size = params.size;
            long presentationTimeUs = params.presentationTimeUs;
            int flags = params.flags;
            try {
                // Offset is always 0, so size counts bytes from the start of the buffer.
                owner.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException runtimeException2) {
                AtomicReference atomicReference4 = owner.pendingException;
                while (true) {
                    if (atomicReference4.compareAndSet(null, runtimeException2) || atomicReference4.get() != null) {
                        break;
                    }
                }
            }
        }
        // The pool is shared, so adding to it is synchronized. Returning params only after the
        // codec call means they are not reused while still being read.
        if (params != null) {
            ArrayDeque arrayDeque = CodecBufferEnqueuer.PARAMS_POOL;
            synchronized (arrayDeque) {
                arrayDeque.add(params);
            }
        }
    }
}
