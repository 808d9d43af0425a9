package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.kafka.navigation.graph.RootScreen;

/**
 * The navigation host's content: the bars over the selected tab (readerOrHomeScreen), full screen
 * (no bars) on the reader routes. The bottom bar is enabled as the host options say.
 */
public final class NavigationHostContent implements Function2 {
    public final NavigationController navController;
    public final AnalyticsTracker analytics;
    public final ValueState nowPlaying;
    public final ValueState selectedRoot;
    public final boolean isPlayerVisible;
    public final String title;
    public final HostOptions options;

    public NavigationHostContent(NavigationController navController, AnalyticsTracker analytics, ValueState nowPlaying, ValueState selectedRoot, boolean isPlayerVisible, String title, HostOptions options) {
        this.navController = navController;
        this.analytics = analytics;
        this.nowPlaying = nowPlaying;
        this.selectedRoot = selectedRoot;
        this.isPlayerVisible = isPlayerVisible;
        this.title = title;
        this.options = options;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComposer c = (ComposeComposer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean isFullScreen = !NavigationScreens.isNotReaderScreen(navController, c);
        NavigationScreens.readerOrHomeScreen(isFullScreen, navController, (RootScreen) selectedRoot.getValue(), options.navigationEnabled, analytics, title, c, 0);
        return Unit.INSTANCE;
    }
}
