/*
 * Receives a result as a local Binder and hands it to a ResultReceiver. onTransact answers an
 * interface query with DESCRIPTOR. For code 1 it reads an int result code and an optional Bundle,
 * then calls onReceiveResult, which forwards both to receiver.a. Any other code goes to Binder's
 * default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultCallback {

	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
	}

	public final ResultReceiver receiver;

	public ResultReceiverStub(
			ResultReceiver receiver) {
		super();
		this.receiver = receiver;

		// Registering this object under DESCRIPTOR lets an in-process queryLocalInterface return
		// it directly instead of a proxy.
		attachInterface(this, DESCRIPTOR);
	}

	@Override
	public final void onReceiveResult(
			int resultCode,
			Bundle resultData) {
		final ResultReceiver receiver = this.receiver;
		receiver.a(resultCode, resultData);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(
			int code,
			Parcel data,
			Parcel reply,
			int flags) throws RemoteException {
		final String descriptor = DESCRIPTOR;
		// Only codes from FIRST_CALL_TRANSACTION up to 0xFFFFFF must carry the interface token, so
		// a system code such as INTERFACE_TRANSACTION is not checked.
		if (code >= FIRST_CALL_TRANSACTION && code <= 0xFFFFFF) {
			data.enforceInterface(descriptor);
		}

		if (code == INTERFACE_TRANSACTION) {
			reply.writeString(descriptor);
			return true;

		}
		else if (code != 1) {
			return super.onTransact(code, data, reply, flags);

		}
		else {
			int resultCode;
			Parcelable.Creator creator;
			Bundle resultData;

			resultCode = data.readInt();

			creator = Bundle.CREATOR;
			// The int before the Bundle is a presence flag: any nonzero value means a Bundle
			// follows, and zero gives a null resultData.
			if (data.readInt() != 0) {
				resultData = (Bundle) creator.createFromParcel(data);
			}
			else {
				resultData = null;
			}

			this.onReceiveResult(resultCode, resultData);
			return true;
		}
	}

}
