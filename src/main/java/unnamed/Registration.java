package unnamed;

import java.util.Collection;

/** Something registered under one or more names (see IndexedBuilder.registerAll). */
public interface Registration {
    Collection<String> getNames();
}
