package unnamed;

/** The owner of the share-the-app action (DeferredAction kind 3): it logs the share with its tracker. */
public final class ShareController {
    public final AnalyticsTracker analytics;

    public ShareController(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
}
