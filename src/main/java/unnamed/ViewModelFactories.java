/*
 * Finds the view-model factory for a composable by walking from the composition's Context through
 * each ContextWrapper's base context until a HostActivity turns up, and returns that activity's
 * own factory.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The factory that composables create their view models with: the hosting activity's. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelCreator createFactory(ViewModelStoreOwner owner, ComposeComposer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Context current = context;
        // A context that is not a ContextWrapper ends the walk; the exception then names the
        // starting context, not the last one reached, because only current is advanced.
        while (current instanceof ContextWrapper) {
            if (current instanceof HostActivity) {
                return ((HostActivity) current).viewModelFactory();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: " + context);
    }
}
