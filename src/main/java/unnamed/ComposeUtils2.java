package unnamed;

import android.app.Application;
import android.content.Context;

/** Static helpers. */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** The application of a context. */
    public static Application getApplication(Context context) {
        return Ub0.a0(context);
    }
}
