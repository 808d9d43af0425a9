package unnamed;

/** Starts a retry attempt: kind 0 after a backoff (the scheduled retry is done), kind 1 a transparent one. */
public final class RetryTask implements Runnable {
    public final RetryListener listener;
    public final RequestState substream;
    public final int kind;

    public RetryTask(RetryListener listener, RequestState substream, int kind) {
        this.listener = listener;
        this.substream = substream;
        this.kind = kind;
    }

    @Override
    public void run() {
        RetryingStream stream = (RetryingStream) listener.secondary;
        if (kind == 0) {
            synchronized (stream.lock) {
                stream.scheduledRetry = null;
            }
        }
        stream.drain(substream);
    }
}
