package unnamed;

import java.util.ArrayList;

/**
 * Collects key/value strings flat (key, value, key, value, ...) for a PairedStringList.
 */
public final class PairListBuilder {
    public final ArrayList items = new ArrayList(20);
}
