/*
 * Coroutine body that records one screen_view event for a navigation back-stack entry, first to
 * Firebase Analytics and then to the tracker's mixpanelApi. create copies the ScreenTracker into a
 * fresh instance and stores the entry in value; invoke does the same and runs invokeSuspend at
 * once. Both events carry the destination label, the route when it is present, and the entry's
 * arguments under a screen_arg_ prefix. The body never suspends, so it completes in one call and
 * returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.ParametersBuilder;

import org.json.JSONObject;

import java.util.Iterator;

public final class ScreenViewEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the NavBackStackEntry set by create; invokeSuspend casts it back.
     */
    public Object value;

    public final ScreenTracker tracker;

    public ScreenViewEventLogger(ScreenTracker tracker, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScreenViewEventLogger eventLogger = new ScreenViewEventLogger(this.tracker, completion);
        eventLogger.value = value;
        return eventLogger;
    }

    @Override
    public final Object invoke(Object entry, Object completion) {
        // The entry must be a NavBackStackEntry. Anything else throws ClassCastException here.
        return ((ScreenViewEventLogger) create((NavBackStackEntry) entry, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before anything is logged.
            ResultKt.throwOnFailure(result);
            NavBackStackEntry entry = (NavBackStackEntry) this.value;
            ScreenTracker mixpanel = this.tracker;
            Intrinsics.checkParameterIsNotNull(entry, "entry");
            String label = entry.destination.label();
            String route = entry.destination.route;
            BaseBundle arguments = entry.arguments();
            AnalyticsTracker analyticsTracker = mixpanel.analyticsTracker;
            analyticsTracker.getClass();
            Intrinsics.checkParameterIsNotNull(label, "label");
            // Any error from the Firebase call is swallowed here, so the second event below is
            // still sent.
            try {
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsTracker.firebaseAnalytics.getValue();
                ParametersBuilder bundle = new ParametersBuilder();
                bundle.param("screen_name", label);
                if (route != null) {
                    bundle.param("screen_route", route);
                }
                if (arguments != null) {
                    Iterator it = arguments.keySet().iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        // getString gives null for a missing or non-String value, and
                        // String.valueOf turns that into the text "null", so such arguments are
                        // logged as "null".
                        String value = String.valueOf(arguments.getString(key));
                        // Arguments that repeat the label or the route are dropped. With label
                        // "Home" and arguments {tab: "Home", id: "7"}, only screen_arg_id = "7" is
                        // added.
                        if (!value.equals(label) && !value.equals(route)) {
                            bundle.param("screen_arg_" + key, value);
                        }
                    }
                }
                else if (arguments != null) {
                    bundle.param("screen_arg", arguments.toString());
                }
                firebaseAnalytics.logEvent("screen_view", bundle.getBundle());
            }
            catch (Throwable ignored) {
            }
            // Unlike the Firebase call, failures from this point on are not swallowed; they reach
            // the outer catch and are rethrown unchanged.
            JSONObject props = new JSONObject();
            props.put("screen_name", label);
            if (route != null) {
                props.put("screen_route", route);
            }
            if (arguments != null) {
                Iterator it = arguments.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = String.valueOf(arguments.getString(key));
                    if (!value.equals(label) && !value.equals(route)) {
                        props.put("screen_arg_" + key, value);
                    }
                }
            }
            else if (arguments != null) {
                props.put("screen_arg", arguments.toString());
            }
            analyticsTracker.mixpanelApi.track(props, "screen_view");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
