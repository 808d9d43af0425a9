package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigInitializer implements DownloadSyncTask
{
    public final AnalyticsTracker analytics;
    public final RemoteConfig remoteConfig;
    
    /**
     * Initialization only registers a callback with the analytics tracker. Nothing is tracked
     * directly here.
     */
    @Override
    public final void initialize() {
        // MultiCaseFunction2 case 16 (that class waits): the remote_config_value event of the
        // recommendation row's flag.
        final kotlin.jvm.functions.Function1 multiCaseFunction2 = logBuilder -> new kotlin.Pair("remote_config_value", kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("key", "recommendation_row_enabled"), new kotlin.Pair("value", String.valueOf(remoteConfig.getBoolean("recommendation_row_enabled")))));
        this.analytics.trackWith(multiCaseFunction2);
    }
    
    /**
     * Both arguments must be non-null, or construction throws.
     */
    public RemoteConfigInitializer(final RemoteConfig remoteConfig, final AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "analytics");
        this.remoteConfig = remoteConfig;
        this.analytics = analyticsTracker;
    }
}
