package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.helpers.SubstituteLogger;

// The types BroadcastReceiverHolder's roles use: the loader library's observer, loader and
// callbacks (stand-ins: no loader runs here), its receiver forwarding, its logger and its fixed
// detail and format values.

/** Told each new value of the data it observes. */
interface DataObserver {
    void onChanged(Object data);
}

/** A loader of data. */
interface DataLoader {
}

/** Told when a loader has delivered its data. */
interface LoadCallbacks {
    void onLoadFinished(DataLoader loader, Object data);
}

/** Told of a broadcast on the handler's thread. */
interface ReceiverCallback {
    void onReceive(Intent intent);
}

/** Forwards each broadcast it receives to the callback on the handler's thread while the holder is registered. */
final class ForwardingReceiver extends BroadcastReceiver {
    final BroadcastReceiverHolder holder;
    final Handler handler;
    final ReceiverCallback callback;

    ForwardingReceiver(BroadcastReceiverHolder holder, Handler handler, ReceiverCallback callback) {
        this.holder = holder;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.post(() -> {
            if (holder.registered) {
                callback.onReceive(intent);
            }
        });
    }
}

/** slf4j's substitute logger: its events wait in the factory's queue until a real logger takes them. */
final class DeferredLogger extends SubstituteLogger implements CloseableLogger {
    DeferredLogger(String name, LinkedBlockingQueue queue, boolean createdPostInitialization) {
        super(name, queue, createdPostInitialization);
    }

    @Override
    public void close() {
    }
}

enum DetailLevel {
    Headers
}

enum FormatStyle {
    Simple
}
