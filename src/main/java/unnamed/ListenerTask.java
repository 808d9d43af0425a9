package unnamed;

/** Tells the call's listener the close that waited for the last attempt to end. */
public final class ListenerTask implements Runnable {
    public final RetryListener listener;
    public final int kind;

    public ListenerTask(RetryListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        RetryingStream stream = (RetryingStream) listener.secondary;
        stream.listenerClosed = true;
        CloseArgs close = stream.pendingClose;
        stream.listener.closed((CallStatus) close.status, (CallProgress) close.progress, (Headers) close.trailers);
    }
}
