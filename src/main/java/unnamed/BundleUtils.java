/*
 * Copies a map of string properties into a Bundle, one putString per entry, in the map's iteration
 * order.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

/** Bundles of string properties (an analytics event's parameters). */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle toBundle(Map<String, String> properties) {
        Bundle bundle = new Bundle(properties.size());
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            // A null value is stored as a null string under its key.
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
