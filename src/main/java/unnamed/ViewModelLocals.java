package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The view-model store owner that composables read (LocalViewModelStoreOwner). */
public final class ViewModelLocals {
    /** Provided by a navigation destination to its content; none by default. */
    public static final CompositionLocal LocalViewModelStoreOwner = new CompositionLocal(() -> null);

    private ViewModelLocals() {
    }

    /** The provided owner, else the activity that hosts the composition, else null. */
    public static ViewModelStoreOwner currentOwner(ComposeComposer composer) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (owner != null) {
            return owner;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        while (context != null) {
            if (context instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
