package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A handler wrapper over a platform Handler (HandlerFactory makes one per looper); `messagePool` is the
 * shared pool of message holders (MessageHolder returns itself there, at most 50).
 */
public final class SystemHandlerWrapper {
    public static final ArrayList messagePool = new ArrayList(50);

    public final Handler a;

    public SystemHandlerWrapper(Handler handler) {
        this.a = handler;
    }
}
