package unnamed;

import org.json.JSONObject;

/**
 * A record with its JSON and a label.
 */
public abstract class JsonRecordBase {
    public final JSONObject json;
    public final String label;

    public JsonRecordBase(JSONObject json, String label) {
        this.json = json;
        this.label = label;
    }
}
