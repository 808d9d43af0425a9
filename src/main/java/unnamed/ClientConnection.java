package unnamed;

import android.os.IBinder;
import android.os.Messenger;

/**
 * One client of a media browser service: its package, pid and uid and its callback (a Dispatcher2
 * whose target is the client's Messenger). It is the death recipient of that Messenger's binder:
 * when the client dies, its registration is dropped.
 */
public final class ClientConnection implements IBinder.DeathRecipient {
    public final ServiceState service;
    public final String mPackageName;
    public final int pid;
    public final int uid;
    public final Dispatcher2 callback;

    public ClientConnection(ServiceState service, String packageName, int pid, int uid, Dispatcher2 callback) {
        this.service = service;
        this.mPackageName = packageName;
        this.pid = pid;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void binderDied() {
        service.connectionsByBinder.remove(((Messenger) callback.target).getBinder());
    }
}
