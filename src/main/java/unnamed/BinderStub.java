/*
 * Base class for Binder-backed interfaces. The constructor registers the object as the local
 * interface under its descriptor, and asBinder returns the object itself. onTransact checks the
 * interface token on user-range codes, then hands every call the base Binder did not consume to
 * the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Codes above the user range go to the base Binder first.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is 0xFFFFFF, Binder's last user transaction code; such calls must carry this
        // interface's descriptor, and enforceInterface throws when they don't.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Reached for user codes once the token check passes, and for higher codes the base Binder
        // did not handle; the subclass fills the reply and decides the result.
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
