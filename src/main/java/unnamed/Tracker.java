package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Tracks the subscription sources currently in use; get gives the tracked set. */
public final class Tracker {
    private final Set<Subscriptions> tracked = new LinkedHashSet<>();

    public Set<Subscriptions> get() {
        return this.tracked;
    }
}
