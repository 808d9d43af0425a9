package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** The analytics as the view models hold it: an event, or an event built by a block. */
public interface Analytics {
    void trackEvent(Pair eventPair);

    void log(Function1 callback);

    /** The same as trackEvent. */
    default void logEvent(Pair eventPair) {
        trackEvent(eventPair);
    }
}
