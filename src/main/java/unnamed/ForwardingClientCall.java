/*
 * A client call that passes every operation, including the readiness check and attribute lookup,
 * through to the call returned by delegate(). delegate() is called again for each operation, so it
 * must return the same call every time for the operations to reach one call in sequence.
 */
package unnamed;

/**
 * A call which forwards all API calls to another call.
 * Subclasses should override one or more methods to modify the behavior of backend as desired.
 */
public abstract class ForwardingClientCall extends GrpcClientCall {
    public abstract GrpcClientCall delegate();

    @Override
    public void start(CallListener responseListener, CallHeaders headers) {
        delegate().start(responseListener, headers);
    }

    @Override
    public void request(int numMessages) {
        delegate().request(numMessages);
    }

    @Override
    public void setMessageCompression(boolean enabled) {
        delegate().setMessageCompression(enabled);
    }

    @Override
    public void cancel(String message, Throwable cause) {
        delegate().cancel(message, cause);
    }

    @Override
    public void halfClose() {
        delegate().halfClose();
    }

    @Override
    public void sendMessage(Object message) {
        delegate().sendMessage(message);
    }

    @Override
    public boolean isReady() {
        return delegate().isReady();
    }

    @Override
    public CallAttributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public String toString() {
        // The string names this call together with its delegate.
        return toStringHelper();
    }

    public final String toStringHelper() {
        ToStringHelper toStringHelper = ComposeUtilKt.toStringHelper(this);
        toStringHelper.a(delegate(), "delegate");
        return toStringHelper.toString();
    }

}
