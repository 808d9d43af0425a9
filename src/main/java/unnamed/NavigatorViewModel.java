/*
 * View model exposing a recent-items state. It transforms the flow of the given RecentItemsSource
 * and holds the result as state in the view model's coroutine scope, starting from an empty
 * RecentViewState. It then fires the source's trigger once. The helper, text source, navigator and
 * analytics are only stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class NavigatorViewModel extends BaseViewModel {
    public final RecentItemsHelper source;
    public final TextSource textSource;
    public final Navigator navigator;
    public final AnalyticsTracker analytics;
    public final SourceFlowWrapper state;

    public NavigatorViewModel(RecentItemsSource used, RecentItemsHelper source, TextSource nextSync, Navigator navigator, AnalyticsTracker analytics) {
        super();
        // Only navigator and analytics are null-checked; the other parameters are not.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.source = source;
        this.textSource = nextSync;
        this.navigator = navigator;
        this.analytics = analytics;
        // stateIn needs a starting value, so state has a value before any item arrives.
        this.state = FlowOperators.stateIn(new FlowTransform((Flow)used.flow, 3), CoroutineScopeProvider.scopeOf(this), new RecentViewState(EmptyDefaults.VALUE));
        // The trigger fires only after state is assigned, once per view model.
        used.trigger(Unit.INSTANCE);
    }
}
