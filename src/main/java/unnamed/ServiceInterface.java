package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A remote service that is sent string arrays (ServiceProxy is its client side). */
public interface ServiceInterface extends IInterface {
    String DESCRIPTOR = "unnamed.ServiceInterface";

    void sendStrings(String[] strings) throws RemoteException;
}
