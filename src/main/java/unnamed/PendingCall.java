package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A call that runs when executed and may suspend.
 */
public interface PendingCall {
    Object execute(Continuation continuation);
}
