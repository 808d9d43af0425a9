package unnamed;

import kotlin.jvm.functions.Function0;

/** State helpers of the runtime. */
public final class ThreadLocalPool {
    private static final ThreadLocal<ObjectVector> calculationObservers = ThreadLocal.withInitial(ObjectVector::new);

    private ThreadLocalPool() {
    }

    /** The observers told when a derived state computes on this thread. */
    public static ObjectVector acquire() {
        return calculationObservers.get();
    }

    /** A state computed by calculation from the state it reads; equal results count as unchanged. */
    public static DerivedState derivedStateOf(Function0 calculation) {
        return new DerivedState(calculation, SharedObjects.structuralPolicy);
    }
}
