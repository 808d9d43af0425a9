/*
 * When run, delivers one stored event to the stream listener that sits behind a retry listener,
 * choosing the listener's method by kind.
 */
package unnamed;

/** Hands the committed attempt's event to the call's listener: kind 15 headers, 16 messages. */
public final class ListenerCall implements Runnable {
    public final int kind;
    public final RetryListener listener;
    public final Object value;

    public ListenerCall(int kind, RetryListener listener, Object value) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
        // secondary must be a RetryingStream, and value must have the type its kind expects, or a
        // cast throws.
        StreamListener target = ((RetryingStream) listener.secondary).listener;
        if (kind == 15) {
            target.headersRead((Headers) value);
        } else {
            target.messagesAvailable((MessageSource) value);
        }
    }
}
