package unnamed;

import android.app.Application;

/** The running application, as the graph hands it on. */
public final class ApplicationHolder {
    public static final Object instanceLock = new Object();

    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
