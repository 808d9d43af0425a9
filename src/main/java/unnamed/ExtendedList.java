/*
 * Marker type joining java.util.List with Kotlin's KMappedMarker, adding nothing.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

public interface ExtendedList extends List, KMappedMarker {
}
