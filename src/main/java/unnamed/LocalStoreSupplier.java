/*
 * Pairs a target with an index for two call paths. get passes both to the static LocalStore.a.
 * invoke casts its argument to IndexedListener and calls onIndexed with the target, cast to
 * ListenerSource, and the index.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreSupplier implements ValueConsumer, Supplier {
    public final Object target;
    public final int index;

    public LocalStoreSupplier(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object get() {
        return LocalStore.a((LocalStore)target, index);
    }

    @Override
    public void invoke(Object value) {
        ((IndexedListener)value).onIndexed((ListenerSource)target, index);
    }
}
