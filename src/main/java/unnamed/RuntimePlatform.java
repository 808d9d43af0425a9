package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The platform the web API's client runs on: on Android, callbacks are delivered on the main thread. */
public final class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();

    private RuntimePlatform() {
    }

    /** Posts each callback to the main looper. */
    public Executor callbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
