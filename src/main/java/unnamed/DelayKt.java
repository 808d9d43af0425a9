package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Compose's collectAsState in the form the code calls it: the state of the latest value the flow
 * emitted, starting at initial, collected while the call stays in the composition.
 * (A grab-bag name: other areas add the members they call here.)
 */
public final class DelayKt {
    private DelayKt() {
    }

    public static MutableState collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        return ThreadLocalPool.collectAsState(flow, initial, null, (Mv) composer, changed, 2);
    }
}
