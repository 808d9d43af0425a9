package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.LocalFirebase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (stubs/) for the Mixpanel client, under the names the analytics tracker calls (the
 * served library keeps these members private and takes track's arguments the other way round):
 * sends nothing; each tracked event is recorded as one JSON line (event and properties) in
 * {@code mixpanel.jsonl} under {@link LocalFirebase#dir()}, the local stand-ins' folder.
 */
public class MixpanelClient {
    /** Clients by token, then by application context. */
    public static final Map instances = new HashMap();
    /** The referral preferences shared by every client. */
    public static Future referralPrefs;
    public static final PrefsLoader prefsLoader = new PrefsLoader();

    public final Context context;
    public final Future referrerPreferences;

    public MixpanelClient(Context context, Future referrerPreferences) {
        this.context = context;
        this.referrerPreferences = referrerPreferences;
    }

    /** Nothing to set up: the stand-in tracks no sessions of its own. */
    public static void setUpInstance(Context context, MixpanelClient instance) {
    }

    /** Nothing to check: any context serves. */
    public static void checkContext(Context context) {
    }

    public void track(JSONObject properties, String eventName) {
        try {
            JSONObject line = new JSONObject();
            line.put("event", eventName);
            line.put("properties", properties);
            LocalFirebase.appendLine(new File(LocalFirebase.dir(), "mixpanel.jsonl"), line.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Loads shared preferences by name. */
    public static final class PrefsLoader {
        public Future loadPreferences(Context context, String name, Object listener) {
            FutureTask<SharedPreferences> task = new FutureTask<>(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
            task.run();
            return task;
        }
    }
}
