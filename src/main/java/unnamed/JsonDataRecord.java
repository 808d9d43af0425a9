/*
 * Adds a key string and a second JSONObject to a JSON record base, passing the base object and
 * label to the superclass unchanged.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonDataRecord extends JsonRecordBase {
    public final String key;
    public final JSONObject data;

    public JsonDataRecord(String key, JSONObject base, String label, JSONObject data) {
        super(base, label);
        this.key = key;
        this.data = data;
    }
}
