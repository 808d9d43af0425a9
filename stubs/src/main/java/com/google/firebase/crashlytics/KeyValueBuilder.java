/*
 * Stand-in for Firebase Crashlytics' custom keys builder (Crashlytics is not served): the keys set
 * on a report are kept here, nothing is sent.
 */
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueBuilder {
    public final Map<String, String> keys = new LinkedHashMap<>();

    public void key(String key, String value) {
        keys.put(key, value);
    }
}
