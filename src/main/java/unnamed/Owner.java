package unnamed;

import java.util.ArrayList;

/** Holds the listeners that effects register with it and remove again when disposed. */
public class Owner {
    public final ArrayList listeners = new ArrayList();
}
