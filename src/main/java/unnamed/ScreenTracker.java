package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/** Logs a screen_view for each screen the navigation opens (ScreenViewEventLogger), through the analytics. */
public final class ScreenTracker {
    public final AnalyticsTracker analyticsTracker;

    public ScreenTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /** Logs each entry that comes on top of controller's back stack, while scope lives. */
    public Job track(NavigationController controller, CoroutineScope scope) {
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(controller.currentBackStack), new ScreenViewEventLogger(this, null)), scope);
    }
}
