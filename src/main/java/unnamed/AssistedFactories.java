package unnamed;

import java.util.Collections;
import java.util.Map;

/** The view models created through an assisted factory, by class: the app has none. */
public final class AssistedFactories {
    public static final Map ASSISTED_MAP = Collections.emptyMap();

    private AssistedFactories() {
    }
}
