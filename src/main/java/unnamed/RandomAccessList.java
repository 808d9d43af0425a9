/*
 * Base for read-only Kotlin lists that declare fast indexed access through the RandomAccess
 * marker.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractList implements RandomAccess, KMappedMarker {
}
