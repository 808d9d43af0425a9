package unnamed;

/**
 * A call to a remote method: started with a listener for its answers and the request's headers,
 * then messages are requested, sent, half-closed or the call cancelled (ForwardingClientCall hands
 * each of these to its delegate).
 */
public abstract class GrpcClientCall {
    public abstract void start(CallListener responseListener, CallHeaders headers);

    public abstract void request(int numMessages);

    public abstract void setMessageCompression(boolean enabled);

    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void sendMessage(Object message);

    public abstract boolean isReady();

    public abstract CallAttributes getAttributes();
}
