package com.kafka.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.ComposeContent;
import unnamed.ComposerRecord;
import unnamed.DefaultDispatcherHolder;
import unnamed.FocusOwner;
import unnamed.HostActivity;
import unnamed.CompositionLocals;
import unnamed.LayoutDirection3;
import unnamed.LocalValueMap;
import unnamed.MediaQueueController;
import unnamed.NavigationController;
import unnamed.PreferencesDataStore;
import unnamed.RemoteConfig;
import unnamed.ProvidedEntry;
import unnamed.ScaleFactor;
import unnamed.ScreenTracker;
import unnamed.UiNode;

/**
 * The launcher activity: it sets the program's content when it is created. The content is composed
 * into a tree of nodes under root, seeing the Android locals (the host view, the context, the
 * density and the layout direction) as a composition hosted by a view does.
 */
public class MainActivity extends HostActivity {
    /** The root of the composed node tree. */
    public final UiNode root = new UiNode();
    /** The composition of the activity's content into root. */
    public ComposerRecord composition;
    /** The navigation controller of the latest composition (its content keeps it here). */
    public NavigationController navigationController;
    /** The app's preferences (set from the object graph before the content is composed). */
    public PreferencesDataStore preferencesStore;
    /** The app's remote flags (set from the object graph). */
    public RemoteConfig remoteConfig;
    /** The app's playback queue (set from the object graph); the shell provides it to the screens. */
    public MediaQueueController mediaQueue;
    /** The app's analytics (set from the object graph). */
    public AnalyticsTracker analytics;
    /** The screen views being logged (a screen_view for each screen the navigation opens). */
    private Job screenViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent graph = ((KafkaApplication) getApplication()).component;
        preferencesStore = (PreferencesDataStore) graph.preferencesProvider.get();
        remoteConfig = (RemoteConfig) graph.remoteConfigProvider.get();
        mediaQueue = (MediaQueueController) graph.mediaQueueProvider.get();
        analytics = (AnalyticsTracker) graph.analyticsProvider.get();
        composition = new ComposerRecord(root);
        composition.parentLocals = androidLocals();
        backHandlers.add(() -> navigationController.popBackStack());
        composition.setContent(new ComposeContent(this, 2));
        screenViews = new ScreenTracker(analytics).track(navigationController, CoroutineScopeKt.CoroutineScope(DefaultDispatcherHolder.dispatcher));
        openDeepLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openDeepLink(intent);
    }

    /** The link a VIEW intent carries opens its screen (NavGraphs' deep links: an item, a search). */
    private void openDeepLink(Intent intent) {
        if (intent != null && intent.getData() != null) {
            navigationController.handleDeepLink(intent.getData());
        }
    }

    @Override
    protected void onDestroy() {
        screenViews.cancel(null);
        composition.dispose();
        super.onDestroy();
    }

    /** The composition locals that the hosting view provides. */
    private LocalValueMap androidLocals() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        boolean rtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        FocusOwner host = new FocusOwner(this);
        setContentView(host);
        ProvidedEntry[] locals = {
                AndroidCompositionLocals_androidKt.LocalView.provides(host),
                AndroidCompositionLocals_androidKt.b.provides(this),
                CompositionLocals.LocalDensity.provides(new ScaleFactor(metrics.density, getResources().getConfiguration().fontScale)),
                CompositionLocals.LocalLayoutDirection.provides(rtl ? LayoutDirection3.Rtl : LayoutDirection3.Ltr)};
        return LocalValueMap.EMPTY.plus(locals);
    }
}
