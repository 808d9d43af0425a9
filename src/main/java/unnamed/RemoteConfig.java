package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.Json;

/**
 * The app's remote flags. The Remote Config instance, with its fetch settings and in-app defaults,
 * is made on the first read.
 */
public final class RemoteConfig implements ConfigStore {
    public final Json json;
    public final Lazy firebaseConfig;

    public RemoteConfig(Json json) {
        this.json = json;
        this.firebaseConfig = LazyKt.lazy(new LocalDefaultSupplier(11));
    }

    public String get(String key) {
        return ((FirebaseRemoteConfig) firebaseConfig.getValue()).getString(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return ((FirebaseRemoteConfig) firebaseConfig.getValue()).getBoolean(key);
    }
}
