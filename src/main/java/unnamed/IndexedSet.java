package unnamed;

import android.util.SparseBooleanArray;

/** A frozen set of int flags, as IndexedBuilder.build collects them. */
public final class IndexedSet {
    public final SparseBooleanArray flags;

    public IndexedSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
