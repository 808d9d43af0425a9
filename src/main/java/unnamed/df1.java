package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A handler wrapper over a platform Handler (HandlerFactory makes one per looper); `b` is the
 * shared pool of message holders (MessageHolder returns itself there, at most 50).
 */
public final class df1 {
    public static final ArrayList b = new ArrayList(50);

    public final Handler a;

    public df1(Handler handler) {
        this.a = handler;
    }
}
