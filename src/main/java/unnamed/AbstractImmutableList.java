/*
 * Base for Kotlin read-only, random-access lists; it adds no members.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.RandomAccess;

public abstract class AbstractImmutableList extends AbstractList implements RandomAccess, KMappedMarker {
}
