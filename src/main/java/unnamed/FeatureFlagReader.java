package unnamed;

/** Reads a feature flag of the remote config (ClickActionHandler kind 7). */
public final class FeatureFlagReader {
    public final ConfigStore config;

    public FeatureFlagReader(ConfigStore config) {
        this.config = config;
    }
}
