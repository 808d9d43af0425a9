package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.LocalFirebase;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in (stubs/) for Firebase Analytics: sends nothing; each logged event is recorded as one JSON
 * line (name, parameters and the user id when one is set) in {@code analytics.jsonl} under
 * {@link LocalFirebase#dir()}.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private volatile String userId;

    /** The user the following events belong to (null: none). */
    public void setUserId(String id) {
        userId = id;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Map<String, Object> params2 = new LinkedHashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                params2.put(key, value instanceof Number || value instanceof Boolean ? value : String.valueOf(value));
            }
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", name);
        event.put("params", params2);
        if (userId != null) {
            event.put("user_id", userId);
        }
        try {
            LocalFirebase.appendLine(new File(LocalFirebase.dir(), "analytics.jsonl"), LocalFirebase.toJson(event).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
