/*
 * Creates mutable state through ThreadLocalPool. The given policy decides which writes count as
 * changes.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Making state. */
public final class StateFactories {
    private StateFactories() {
    }

    public static ParcelableSnapshotMutableState mutableStateOf(Object value, MutationPolicy policy) {
        return ThreadLocalPool.mutableStateOf(value, policy);
    }
}
