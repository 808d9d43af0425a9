package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A view model's coroutine scope: made on first use, kept on the view model and cancelled when it
 * is cleared. Its coroutines run on the main thread's looper.
 */
public final class CoroutineScopeProvider {
    public static final String SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
    /** Read by AppViewModelFactory before it fills its provider map; nothing depends on its value. */
    public static final int initToken = 0;

    private CoroutineScopeProvider() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        AutoCloseable kept = viewModel.registry.get(SCOPE_KEY);
        if (kept == null) {
            kept = viewModel.registry.putIfAbsent(SCOPE_KEY, new CloseableScope());
        }
        return (CoroutineScope) kept;
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    /** A supervisor job on the main looper, cancelled on close. */
    public static final class CloseableScope implements CoroutineScope, AutoCloseable {
        private final CoroutineContext context = SupervisorKt.SupervisorJob(null)
                .plus(DefaultDispatcherHolder.dispatcher);

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            JobKt.cancel(context, null);
        }
    }

    /** What a state cell stores for null. */
    public static final Object nullSymbol = new Object();

    /** The heap of a delayed task removed for good (DelayedTask). */
    public static final Object REMOVED = new Object();
}
