package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.LocalFirebase;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in (stubs/) for Firebase Remote Config: the in-app defaults (an XML resource of
 * {@code <entry><key/><value/></entry>} elements, as Firebase reads it) overlaid by a local values
 * file, the setting {@code firebase.remoteconfig.values} (by default {@code remote_config.json}
 * under {@link LocalFirebase#dir()}), a JSON object of key to value that stands for the activated
 * values of the server. A key in neither gives Firebase's static defaults: "", false, 0.
 */
public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new LinkedHashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the defaults from the app's XML resource; they replace the defaults set before. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = LocalFirebase.context();
        if (context == null) {
            return Tasks.forException(new IllegalStateException("No application to read defaults from"));
        }
        Map<String, String> read = new LinkedHashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            read.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText();
                    } else if (tag.equals("value")) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** The value of a key from the values file, else the defaults, else null. */
    private synchronized String value(String key) {
        String setting = System.getProperty("firebase.remoteconfig.values");
        File file = setting != null ? new File(setting) : new File(LocalFirebase.dir(), "remote_config.json");
        Object value = LocalFirebase.readJson(file).get(key);
        if (value != null) {
            return value instanceof Double && (Double) value == Math.rint((Double) value)
                    ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
        }
        return defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value != null && TRUE.matcher(value).matches()) {
            return true;
        }
        if (value != null && !FALSE.matcher(value).matches()) {
            android.util.Log.w("FirebaseRemoteConfig", "\"" + value + "\" for " + key + " is not a boolean");
        }
        return false;
    }

    public long getLong(String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                android.util.Log.w("FirebaseRemoteConfig", "\"" + value + "\" for " + key + " is not a long");
            }
        }
        return 0L;
    }

    /** The values file is read on each get and stands for the activated values: no fetched values wait, so activation changes nothing (false). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** fetchAndActivate's steps: the fetch's success activates; the activation's outcome is handed on. */
    public static Task<Boolean> g(FirebaseRemoteConfig config, Void fetched) {
        return config.activate();
    }

    public static Object b(FirebaseRemoteConfig config, Task<?> activation) {
        return activation.getResult();
    }
}
