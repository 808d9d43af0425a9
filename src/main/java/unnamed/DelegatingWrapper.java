/*
 * Forwards each Ap0 operation to a wrapped Sp0. f0 builds calls through the delegate's C field,
 * and v0 waits on its T field. w0, x0 and y0 call the delegate's methods of the same name, and
 * toString reports only the delegate.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DelegatingWrapper extends Ap0 {

    public final Sp0 delegate;

    public DelegatingWrapper(Sp0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        // The helper's output names the single field as delegate.
        ToStringHelper builder = ComposeUtilKt.toStringHelper(this);
        builder.a(this.delegate, "delegate");
        return builder.toString();
    }

    @Override
    public final GrpcClientCall f0(MethodDescriptor method, CallContext callOptions) {
        return this.delegate.C.f0(method, callOptions);
    }

    @Override
    public final boolean v0(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.T.await(timeout, unit);
    }

    @Override
    public final void w0() {
        this.delegate.w0();
    }

    @Override
    public final ChannelState x0() {
        return this.delegate.x0();
    }

    @Override
    public final void y0(ChannelState queue, Q10 callback) {
        this.delegate.y0(queue, callback);
    }
}
