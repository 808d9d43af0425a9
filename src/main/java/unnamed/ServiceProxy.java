/*
 * A Binder client proxy that sends a string array to the remote object as transaction 1, after the
 * interface descriptor token.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements ServiceInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendStrings(String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStringArray(strArr);
            // Flag 1 is FLAG_ONEWAY and no reply parcel is passed, so the call returns without
            // waiting for the remote side.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // Runs even when transact throws, so the parcel is always returned to the pool.
            obtain.recycle();
        }
    }
}
