/*
 * Registers a client with a ServiceState when run. It drops any connection already stored for the
 * client's binder and builds a ClientConnection, borrowing package and pid from a same-uid pending
 * entry when its own are incomplete. It then stores the connection by binder and links it to the
 * binder's death. The target fields are cast: serviceDispatcher must wrap a ServiceState and
 * controllerCallback a Messenger.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

public final class ClientRegistrationTask implements Runnable {
    public final Dispatcher2 serviceDispatcher;
    public final Dispatcher2 controllerCallback;
    public final int uid;
    public final String packageName;
    public final int pid;

    public ClientRegistrationTask(int uid, int pid, Dispatcher2 serviceDispatcher, Dispatcher2 controllerCallback, Bundle bundle, String packageName) {
        this.serviceDispatcher = serviceDispatcher;
        this.controllerCallback = controllerCallback;
        this.uid = uid;
        this.packageName = packageName;
        this.pid = pid;
    }

    @Override
    public final void run() {
        Dispatcher2 controllerCallback = this.controllerCallback;
        IBinder binder = ((Messenger) controllerCallback.target).getBinder();
        Dispatcher2 serviceDispatcher = this.serviceDispatcher;
        ((ServiceState) serviceDispatcher.target).connectionsByBinder.remove(binder);
        ServiceState target = (ServiceState) serviceDispatcher.target;
        Iterator it = target.pendingConnections.iterator();
        ClientConnection controllerInfo;
        // Reuse a pending connection with the same uid, keeping its package and pid when ours are missing.
        while (true) {
            boolean hasNext = it.hasNext();
            controllerInfo = null;
            if (!hasNext) {
                break;
            }
            ClientConnection previousConnection = (ClientConnection) it.next();
            if (previousConnection.uid != this.uid) {
                continue;
            }
            if (TextUtils.isEmpty(this.packageName) || this.pid <= 0) {
                int previousPid = previousConnection.pid;
                int previousUid = previousConnection.uid;
                ServiceState target2 = (ServiceState) serviceDispatcher.target;
                String str = previousConnection.mPackageName;
                controllerInfo = new ClientConnection(target2, str, previousPid, previousUid, controllerCallback);
            }
            // The first uid match is removed from pendingConnections even when our package and pid
            // are complete; then a fresh connection is built below. Example: our pid 0 and a
            // pending pid 4321 give pid 4321.
            it.remove();
            break;
        }
        if (controllerInfo == null) {
            int pid = this.pid;
            int uid = this.uid;
            ServiceState target3 = (ServiceState) serviceDispatcher.target;
            String str2 = this.packageName;
            controllerInfo = new ClientConnection(target3, str2, pid, uid, controllerCallback);
        }
        target.connectionsByBinder.put(binder, controllerInfo);
        try {
            // controllerInfo serves as the death recipient; if the binder is already dead, only a
            // warning is logged and the map entry stays.
            binder.linkToDeath(controllerInfo, 0);
        } catch (RemoteException e) {
            Log.w("MBServiceCompat", "IBinder is already dead.");
        }
    }
}
