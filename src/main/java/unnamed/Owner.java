package unnamed;

import java.util.ArrayList;

/**
 * Holds a state value and the listeners that effects register with it (StateBinding adds one and
 * its DisposableAction removes it again when disposed).
 */
public class Owner {
    public final MutableState state = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy);
    public final ArrayList listeners = new ArrayList();
    /** Set once the entries kept here may no longer change: ComparableEntry.setValue then refuses. */
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
