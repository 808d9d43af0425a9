/*
 * A fixed list of two header names, Transfer-Encoding and Upgrade.
 */
package unnamed;

import java.util.List;

public abstract class HopByHopHeaders {
    public static final List hopByHopHeaders = kotlin.collections.CollectionsKt.listOf(new String[]{"Transfer-Encoding", "Upgrade"});
}
