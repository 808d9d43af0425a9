/*
 * Finds the Application behind an Android context. It checks the context itself first, then each
 * base context down its chain of wrappers, and only then its application context. It throws
 * IllegalStateException when none of these is an Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/** Static helpers. */
public final class Ub0 {
    private Ub0() {
    }

    /** The application of a context: the context itself, its application context, or one it wraps. */
    public static Application a0(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // Each pass unwraps one layer. The loop ends at the first base context that is not a
        // ContextWrapper, which can be null, and then falls through to the application context.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            return (Application) applicationContext;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
