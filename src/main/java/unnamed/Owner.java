package unnamed;

import java.util.ArrayList;

/**
 * Holds a state value and the listeners that effects register with it (StateBinding adds one and
 * its DisposableAction removes it again when disposed).
 */
public class Owner {
    public final MutableState state = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy);
    public final ArrayList listeners = new ArrayList();
}
