package unnamed;

import java.util.concurrent.CancellationException;

/** Work that can be let go of, or cancelled with a cause. */
public interface Cancellable {
    void release();

    void cancel(CancellationException cause);
}
