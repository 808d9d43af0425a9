package unnamed;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/** Queues a codec's input buffers on its own thread (CodecMessageHandler): the codec, the first failure, the flush condition, and a pool of message parameters. */
public final class CodecBufferEnqueuer {
    public static final Object SECURE_QUEUE_LOCK = new Object();
    public static final ArrayDeque<QueueParams> PARAMS_POOL = new ArrayDeque<>();
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final ConditionVariable condition = new ConditionVariable();
    public MediaCodec codec;
}

/** One input buffer's queueing parameters. */
final class QueueParams {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
