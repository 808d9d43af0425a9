/*
 * One callback object for a Tasks API task that forwards both outcomes to the RemoteConfigManager
 * it holds. A failure passes the exception to RemoteConfigManager.a. A success passes the result,
 * cast to Boolean, to RemoteConfigManager.b.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.a(this.remoteConfigManager, exception);
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws ClassCastException if the task's result is not a Boolean. A null result
        // passes through unchanged.
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) object);
    }
}
