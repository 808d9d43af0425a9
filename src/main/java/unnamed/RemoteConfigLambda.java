/*
 * Zero-argument function whose result depends on index: 0 reads "player_theme" from the owner's
 * remote config, and every other index checks the Firebase Remote Config long
 * "min_supported_version".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigLambda implements Function0 {
   public final int index;
   public final ConfigRepository owner;

   public RemoteConfigLambda(ConfigRepository owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            RemoteConfig config = this.owner.remoteConfig;
            return config.get("player_theme");
         }
         default: {
            RemoteConfig config = this.owner.remoteConfig;
            long minSupportedVersion = ((FirebaseRemoteConfig) config.firebaseConfig.getValue()).getLong("min_supported_version");
            // True only when the value is nonzero and above 86: 90 gives true, 86 gives false and
            // 0 gives false.
            return minSupportedVersion != 0L && 86L < minSupportedVersion;
         }
      }
   }
}
