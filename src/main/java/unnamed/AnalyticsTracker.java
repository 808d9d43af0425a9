/*
 * Sends named analytics events to both Firebase Analytics and Mixpanel. The constructor takes a
 * Mixpanel client from a static registry keyed by token and application context, creating one only
 * when the package has the INTERNET permission. The Firebase instance is created lazily on first
 * use. Every log, track and trackWith overload ends in trackEvent(Pair), which logs at debug level
 * and sends a null-free bundle to Firebase and the full map to Mixpanel. Construction ends by
 * launching TrackerStartupTask with this tracker.
 */
package unnamed;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AnalyticsTracker implements PlaybackAnalytics, Analytics {
    public final Context context;
    public final TrackerSettings settings;
    /**
     * Handed to trackWith callbacks, which build their event from it, and returned by getEvents.
     */
    public final LogBuilder eventContext;
    public final Lazy firebaseAnalytics;
    public final Lazy lazyValue;
    public final MixpanelClient mixpanelApi;

    public AnalyticsTracker(Context context, RequestDao requestDao, TrackerSettings settings, LogBuilder eventContext) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.settings = settings;
        this.eventContext = eventContext;
        // ClickActionHandler supplies the Firebase instance the first time trackEvent reads this
        // value.
        this.firebaseAnalytics = LazyKt.lazy(new ClickActionHandler(this, 0));
        lazyValue = LazyKt.lazy(new ValueFactory(0));
        String mixpanelToken = "YOUR_MIXPANEL_TOKEN";
        Map instanceMap;
        MixpanelClient instance;
        // The shared registry's lock makes concurrent constructions agree on one client per token
        // and application context.
        synchronized (MixpanelClient.instances) {
            Context appContext = context.getApplicationContext();
            // The referral preferences are loaded once and then reused by every client created
            // afterwards.
            if (MixpanelClient.referralPrefs == null) {
                MixpanelClient.referralPrefs = MixpanelClient.prefsLoader.loadPreferences(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null);
            }
            instanceMap = (Map) MixpanelClient.instances.get(mixpanelToken);
            if (instanceMap == null) {
                instanceMap = new HashMap();
                MixpanelClient.instances.put(mixpanelToken, instanceMap);
            }
            // Clients are keyed by the application context, so trackers built from different
            // Activity contexts reach the same client.
            instance = (MixpanelClient) instanceMap.get(appContext);
            if (instance == null) {
                PackageManager pkgManager = appContext.getPackageManager();
                String pkgName = appContext.getPackageName();
                boolean okToThread = true;
                // Without a package manager or package name the permission check cannot run, and
                // no client is created.
                if (pkgManager == null || pkgName == null) {
                    MixpanelLog.warn("MixpanelAPI.ConfigurationChecker", "Can't check configuration when using a Context with null packageManager or packageName");
                    okToThread = false;
                } else {
                    // Any result other than 0, which is PackageManager.PERMISSION_GRANTED, counts
                    // as missing INTERNET permission and skips client creation.
                    if (pkgManager.checkPermission("android.permission.INTERNET", pkgName) != 0) {
                        MixpanelLog.warn("MixpanelAPI.ConfigurationChecker", "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!");
                        if (MixpanelLog.isLoggable(4)) {
                            Log.i("MixpanelAPI.ConfigurationChecker", "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />");
                        }
                        okToThread = false;
                    }
                }
                if (okToThread) {
                    instance = new MixpanelClient(appContext, MixpanelClient.referralPrefs);
                    MixpanelClient.setUpInstance(context, instance);
                    instanceMap.put(appContext, instance);
                }
            }
            // Runs inside the lock on every construction, whether or not a client was created or
            // reused.
            MixpanelClient.checkContext(context);
        }
        this.mixpanelApi = instance;
        // Launched only after mixpanelApi is assigned, so the startup task receives a fully built
        // tracker.
        CoroutineLauncher.launch(requestDao, null, null, new TrackerStartupTask(this, null), 3);
    }

    /** The same as trackWith (the view models' name). */
    public final void log(Function1 callback) {
        trackWith(callback);
    }

    /** The player's events (PlaybackAnalytics): the event with its parameters. */
    @Override
    public final void log(String event, Map params) {
        trackEvent(new Pair(event, params));
    }

    /** The event with its parameters (ResizeOffsetCoroutine's name). */
    public final void trackEvent(String event, Map params) {
        trackEvent(new Pair(event, params));
    }

    /** The same as trackEvent. */
    public final void track(Pair eventPair) {
        trackEvent(eventPair);
    }

    public final void trackWith(Function1 callback) {
        // The callback receives eventContext and must return an (event name, properties) pair.
        trackEvent((Pair) callback.invoke(this.eventContext));
    }

    /**
     * Values in the properties map are read as Strings. For example, {"id":"7","name":null}
     * reaches Firebase as a bundle holding only id. Mixpanel gets a JSONObject built from the
     * unfiltered map.
     */
    public final void trackEvent(Pair eventPair) {
        Intrinsics.checkParameterIsNotNull(eventPair, "eventInfo");
        String event = (String) eventPair.getFirst();
        Map properties = (Map) eventPair.getSecond();
        LinkedHashMap nonNullProperties = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            if ((String) entry.getValue() != null) {
                nonNullProperties.put(entry.getKey(), entry.getValue());
            }
        }
        LogSink logger = AppLogger.DEFAULT;
        logger.getClass();
        LogLevel level = LogLevel.Debug;
        // The message is written only when the logger's minimum severity is Debug or lower. It
        // prints the unfiltered map.
        if (logger.getConfig().getMinSeverity().compareTo(level) <= 0) {
            LogSink delegate = AppLogger.DEFAULT;
            delegate.log(level, "Logging event: " + event + ", " + ((Object) properties), null);
        }
        FirebaseAnalytics analytics = (FirebaseAnalytics) this.firebaseAnalytics.getValue();
        analytics.logEvent(event, BundleUtils.toBundle(nonNullProperties));
        JSONObject props = new JSONObject(properties);
        MixpanelClient mixpanel = this.mixpanelApi;
        mixpanel.track(props, event);
    }

    /** The context events are built in (item detail reads it as events). */
    public final LogBuilder getEvents() {
        return this.eventContext;
    }
}
