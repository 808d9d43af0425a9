/*
 * Exposes a descriptor, a list of items and a readiness flag.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    SourceDescriptor getDescriptor();
    List getItems();
    boolean isReady();
}
