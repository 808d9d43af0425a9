/*
 * A one-argument callback that acts on a Cancellable according to kind, ignoring the argument when
 * kind is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

/**
 * Kind 0 releases the work when invoked. Any other kind (12: a service method's call) cancels it.
 */
public final class CancelHandler extends Lambda implements Function1 {
    public final Cancellable continuation;
    public final int kind;

    public CancelHandler(Cancellable continuation, int kind) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        switch(this.kind) {
            case 0: {
                this.continuation.release();
                return Unit.INSTANCE;
            }
            default: {
                // A null cause does nothing; otherwise the new CancellationException carries only
                // the cause's message, not the cause itself.
                if(((Throwable)cause) != null) {
                    this.continuation.cancel(new CancellationException(((Throwable)cause).getMessage()));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
