package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Reads a feature flag of the remote config (ClickActionHandler kind 7): whether the featured items' labels show. */
public final class FeatureFlagReader {
    public final ConfigStore config;
    public final Lazy showFeaturedItemLabels;

    public FeatureFlagReader(ConfigStore config) {
        this.config = config;
        this.showFeaturedItemLabels = LazyKt.lazy(new ClickActionHandler(this, 7));
    }
}
