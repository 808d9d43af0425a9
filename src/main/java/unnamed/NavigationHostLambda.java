/*
 * Wraps one call to the navigation host as a composable lambda, so that the composer can run the
 * same call again with the captured arguments and change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes NavigationScreens.navigationHost again with the same arguments. */
public final class NavigationHostLambda implements Function2 {
    public final NavigationController navController;
    public final AnalyticsTracker analytics;
    public final Modifier modifier;
    public final String title;
    public final MediaQueueController mediaQueue;
    public final HostOptions hostOptions;
    /**
     * The change flags of the call being repeated. The flags that invoke receives are ignored in
     * favour of these.
     */
    public final int changed;

    public NavigationHostLambda(NavigationController navController, AnalyticsTracker analytics, Modifier modifier, String title, MediaQueueController mediaQueue, HostOptions hostOptions, int changed) {
        this.navController = navController;
        this.analytics = analytics;
        this.modifier = modifier;
        this.title = title;
        this.mediaQueue = mediaQueue;
        this.hostOptions = hostOptions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the captured flags before they pass through updateChangedFlags.
        NavigationScreens.navigationHost(navController, analytics, modifier, title, mediaQueue, hostOptions, (ComposeComposer) composer, ComposableContent3.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
