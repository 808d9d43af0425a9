package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** The main thread's dispatcher: runs on the main looper. */
public final class DefaultDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);

    private DefaultDispatcherHolder() {
    }
}
