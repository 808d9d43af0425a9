/*
 * Startup task that registers a callback with the analytics tracker. initialize wraps this object,
 * with the value 16, in a MultiCaseFunction2 and passes it to trackWith. The constructor rejects a
 * null remote config or tracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigInitializer implements DownloadSyncTask
{
    public final AnalyticsTracker analytics;
    public final RemoteConfig remoteConfig;
    
    @Override
    public final void initialize() {
        final MultiCaseFunction2 multiCaseFunction2 = new MultiCaseFunction2(this, 16);
        this.analytics.trackWith(multiCaseFunction2);
    }
    
    public RemoteConfigInitializer(final RemoteConfig remoteConfig, final AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "analytics");
        this.remoteConfig = remoteConfig;
        this.analytics = analyticsTracker;
    }
}
