package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Tracks the subscription sources currently in use; get gives the tracked set. */
public final class Tracker {
    private final Set<Subscriptions> tracked = new LinkedHashSet<>();
    /** Also a layout node's placed flags, now and in the last pass (DispatchLambda2 9). */
    public boolean current, previous;

    public Set<Subscriptions> get() {
        return this.tracked;
    }
}
