package unnamed;

import android.util.SparseBooleanArray;

import java.util.Collection;
import java.util.HashMap;

public final class IndexedBuilder {
    public final Object store;

    public boolean frozen;

    /** Mode 1 keeps a name registry; any other mode collects indices. */
    public IndexedBuilder(int value) {
	switch (value) {
	    case 1:
		this.store = new HashMap<String, Registration>(2);
		return;
	    default:
		this.store = new SparseBooleanArray();
	}
    }

    /**
     * Stores a String, while add, registerAll and build each cast store to the type set by the
     * other constructor.
     */
    public IndexedBuilder(boolean frozen, String store) {
        this.frozen = frozen;
        this.store = store;
    }

    public void add(int e) {
        // Throws once build has run.
        StateChecks.checkState(!this.frozen);
        ((SparseBooleanArray) this.store).append(e, true);
    }

    public void registerAll(Registration registration) {

	for (String name : (Collection<String>) registration.getNames()) {
	    HashMap map = (HashMap) this.store;
	    // The first registration for a name wins, and later ones with that name are ignored.
	    if (!map.containsKey(name))
		map.put(name, registration);
	}
    }

    /**
     * Freezes this builder and returns a set of the indices added so far.
     */
    public IndexedSet build() {
        // A second call throws, so build can succeed only once.
        StateChecks.checkState(!this.frozen);
        this.frozen = true;
        return new IndexedSet((SparseBooleanArray) this.store);
    }
}
