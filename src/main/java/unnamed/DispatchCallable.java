/*
 * Wraps one target object in a Callable whose kind code selects which call to make on it. Kinds 0
 * to 2 have fixed calls, and any other kind asks a RemoteConfigComponent for its default.
 */
package unnamed;

import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
	public final int kind;

	public final Object target;

	public DispatchCallable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object call() throws IOException {
		// The target must match the kind's cast, otherwise a ClassCastException is thrown.
		switch (kind) {
			case 0:
				return AsyncQueue.d((Runnable) target);
			case 1:
				return ((ConfigStorageClient) target).read();
			case 2:
				return GrpcCallProvider.g((GrpcCallProvider) target);
			default:
				return ((RemoteConfigComponent) target).getDefault();
		}
	}

}
