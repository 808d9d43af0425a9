/*
 * Runnable that hands one ConfigUpdate to a ProducerScope through a static a(scope, update) call.
 * id chooses which of two same-named classes receives the call.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

public final class ConfigUpdateRunnable implements Runnable {

	public final int id;

	public final kotlinx.coroutines.channels.ProducerScope scope;

	public final ConfigUpdate update;

	public ConfigUpdateRunnable(
			kotlinx.coroutines.channels.ProducerScope scope,
			ConfigUpdate update,
			int id) {
		this.id = id;
		this.scope = scope;
		this.update = update;
	}

	@Override
	public final void run() {
		// id 0 calls the class imported from the ktx package. Any other id calls the class of the
		// same name in com.google.firebase.remoteconfig.
		switch (this.id) {
			case 0:
				RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
				return;
			default:
				com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
				return;
		}
	}
}
