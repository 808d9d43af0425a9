/*
 * A restart block that calls NavigationScreens.readerOrHomeScreen again with the seven values
 * captured at the first composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.kafka.navigation.graph.RootScreen;

/** Composes NavigationScreens.readerOrHomeScreen again with the same arguments. */
public final class ReaderOrHomeScreenLambda implements Function2 {
    public final boolean isFullScreen;
    public final NavigationController navController;
    public final RootScreen selectedScreen;
    public final boolean enabled;
    public final AnalyticsTracker analytics;
    public final String title;
    public final int changed;

    public ReaderOrHomeScreenLambda(boolean isFullScreen, NavigationController navController, RootScreen selectedScreen, boolean enabled, AnalyticsTracker analytics, String title, int changed) {
        this.isFullScreen = isFullScreen;
        this.navController = navController;
        this.selectedScreen = selectedScreen;
        this.enabled = enabled;
        this.analytics = analytics;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Ignores the changed argument passed to invoke. It instead sends the saved flags with bit
        // 1 set, after ComposableContent3.updateChangedFlags adjusts them.
        NavigationScreens.readerOrHomeScreen(isFullScreen, navController, selectedScreen, enabled, analytics, title, (ComposeComposer) composer, ComposableContent3.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
