package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The view models' scope under the name ActionHandler calls. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return CoroutineScopeProvider.scopeOf(viewModel);
    }
}
