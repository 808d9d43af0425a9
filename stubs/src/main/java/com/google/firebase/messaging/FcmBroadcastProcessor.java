package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

/** Plain stand-in (stubs/) for Firebase's Cloud Messaging broadcast processor: the SDK's engine is not rebuilt here; no message service runs, so an intent is handed to none (null). */
public class FcmBroadcastProcessor {
    public static Object b(Context context, Intent intent) {
        return null;
    }
}
