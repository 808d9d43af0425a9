package unnamed;

import java.util.RandomAccess;

/**
 * Adds no members. RandomAccess tells list algorithms that indexed get is the cheap way to walk
 * the list.
 */
public abstract class AbstractImmutableList extends AbstractListBase implements RandomAccess, ReadOnlyList {
}
