package com.google.firebase.firestore.core;

import android.app.Activity;

/** Plain stand-in (stubs/) for Firestore's activity scope: the SDK's engine is not rebuilt here and no listener is bound to an activity, so nothing is registered for the activity's stop. */
public class ActivityScope {
    public static void a(androidx.fragment.app.p activity, Runnable onStop) {
    }

    public static void b(Activity activity, Runnable onStop) {
    }
}
