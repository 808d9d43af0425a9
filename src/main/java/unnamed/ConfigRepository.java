package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The remote flags read once a run: the player's theme, and whether this version is below the lowest supported one. */
public final class ConfigRepository {
    public final RemoteConfig remoteConfig;
    public final Lazy playerTheme;
    public final Lazy updateRequired;

    public ConfigRepository(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        this.playerTheme = LazyKt.lazy(new RemoteConfigLambda(this, 0));
        this.updateRequired = LazyKt.lazy(new RemoteConfigLambda(this, 1));
    }
}
