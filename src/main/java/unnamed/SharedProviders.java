package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Bindings of the application's module. */
public final class SharedProviders {
    private SharedProviders() {
    }

    /** A process-wide scope: a supervisor job on the background dispatcher. */
    public static RequestDao from(DataStoreModule module) {
        module.getClass();
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
        return () -> context;
    }
}
