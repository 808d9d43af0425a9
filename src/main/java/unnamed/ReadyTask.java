package unnamed;

/** Tells the call's listener that the stream is ready for more messages. */
public final class ReadyTask implements Runnable {
    public final RetryListener listener;
    public final int kind;

    public ReadyTask(RetryListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RetryingStream) listener.secondary).listener.onReady();
    }
}
