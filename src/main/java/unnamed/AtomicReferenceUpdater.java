package unnamed;

import sun.misc.Unsafe;

public abstract class AtomicReferenceUpdater {
    /**
     * Returns true only if this call performed the swap. Returns false as soon as the field holds
     * something other than expected.
     */
    public static boolean compareAndSetReference(Unsafe unsafe, FutureState target, long offset, FutureNode expected, FutureNode update) {
        // Retry while the field still holds the expected value, so a spurious CAS failure does not report false.
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
