package unnamed;

import android.content.Context;

/** The application's context, as the object graph hands it on. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
