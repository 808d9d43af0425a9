/*
 * Adapts one FirebaseRemoteConfig instance to both Play services task continuation interfaces,
 * forwarding each callback together with that instance to a static FirebaseRemoteConfig method.
 * The success callback receives the Void result and returns a Task, and the completion callback
 * receives the finished Task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFetchContinuation implements Continuation, SuccessContinuation {
   public final FirebaseRemoteConfig remoteConfig;

   public RemoteConfigFetchContinuation(FirebaseRemoteConfig config) {
      this.remoteConfig = config;
   }

   @Override
   public Task then(Object value) {
      return FirebaseRemoteConfig.g(this.remoteConfig, (Void) value);
   }

   @Override
   public Object then(Task task) {
      return FirebaseRemoteConfig.b(this.remoteConfig, task);
   }
}
