package unnamed;

import java.util.RandomAccess;

/**
 * Marks read-only lists that support fast indexed access.
 */
public abstract class RandomAccessList extends BaseReadOnlyList implements RandomAccess, ListCapability {
}
