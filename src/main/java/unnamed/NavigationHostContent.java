/*
 * Draws the navigation host's content as a composable lambda of a composer and change flags, over
 * values fixed when the lambda is built. It decides full screen from the controller's current
 * route and composes the selected tab's screens. Then, inside a replace group, it composes the
 * now-playing bar only while the player is visible. That bar reads the live playback state from
 * the media queue found in the composition, and the current track from nowPlaying.
 */
package unnamed;

import kotlin.Unit;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.kafka.navigation.graph.RootScreen;
import org.kafka.navigation.graph.Screen;

/**
 * The navigation host's content: the bars over the selected tab (readerOrHomeScreen), full screen
 * (no bars) on the reader routes, and while something plays the now-playing bar. The bottom bar
 * is enabled as the host options say.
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
        // Low bits equal to 2 mean no argument changed, so when the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean isFullScreen = !NavigationScreens.isNotReaderScreen(navController, c);
        NavigationScreens.readerOrHomeScreen(isFullScreen, navController, (RootScreen) selectedRoot.getValue(), options.navigationEnabled, analytics, title, c, 0);
        // The group is keyed so that showing or hiding the player swaps this group's contents as a
        // whole. It must stay paired with c.end(false) below, or the composer's groups go out of
        // balance.
        c.startReplaceGroup(-1392245210);
        if (isPlayerVisible) {
            // The now-playing bar: its title opens the player sheet, its artist searches the creator.
            MediaQueueController queue = (MediaQueueController) c.consume(LocalMediaQueue.provider);
            // The flow's current value is the initial value, so the first composition already has
            // a state to cast and read.
            PlaybackStateCompat state = (PlaybackStateCompat) DelayKt.collectAsState(queue.playbackState, queue.playbackState.getValue(), c, 8).getValue();
            MediaMetadataCompat metadata = (MediaMetadataCompat) nowPlaying.getValue();
            // The sheet navigator is looked up by its class in the controller's navigator
            // registry.
            SheetCallback sheet = (SheetCallback) navController.listeners.get(Reflection.getOrCreateKotlinClass(SheetCallback.class));
            Function0 openPlayer = () -> {
                sheet.sheetState.show();
                return Unit.INSTANCE;
            };
            // The artist's search (ActionLambda2 9).
            Function0 openCreator = new ActionLambda2(9, navController, nowPlaying);
            // Buffering counts as playing here, so the bar shows its playing state while the
            // stream loads.
            boolean isPlaying = state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_BUFFERING;
            NowPlayingContentKt.NowPlaying(metadata, state, openPlayer, openCreator, ModifierCompanion.INSTANCE, () -> {
            }, () -> {
            }, isPlaying, c, 0);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
