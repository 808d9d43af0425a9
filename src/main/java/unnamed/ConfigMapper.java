package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node's semantics configuration: its properties by key, whether it merges its descendants'
 * properties, and whether it clears them. props is the same map as properties.
 */
public final class ConfigMapper implements SemanticsReceiver {
    public final LinkedHashMap properties = new LinkedHashMap();
    public final LinkedHashMap props = properties;
    public boolean mergeDescendants;
    public boolean clearsChildren;

    @Override
    public void set(SemanticsKey key, Object value) {
        properties.put(key, value);
    }

    public Object get(SemanticsKey key) {
        return properties.get(key);
    }

    public boolean contains(SemanticsKey key) {
        return properties.containsKey(key);
    }

    /** Adds another configuration's properties; a key both have takes the merge of the two values. */
    public void mergeChild(ConfigMapper child) {
        for (Object o : child.properties.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            SemanticsKey key = (SemanticsKey) entry.getKey();
            Object merged = key.merge(properties.get(key), entry.getValue());
            if (merged != null) {
                properties.put(key, merged);
            }
        }
    }

    /** Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits. */
    public static long pack(int first, int second) {
        return (((long) first) << 32) | (((long) second) & 0xFFFFFFFFL);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SemanticsConfiguration@").append(Integer.toHexString(System.identityHashCode(this))).append('{');
        String separator = "";
        if (mergeDescendants) {
            sb.append("mergeDescendants=true");
            separator = ", ";
        }
        if (clearsChildren) {
            sb.append(separator).append("isClearingSemantics=true");
            separator = ", ";
        }
        for (Object o : properties.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            sb.append(separator).append(((SemanticsKey) entry.getKey()).name).append(" : ").append(entry.getValue());
            separator = ", ";
        }
        return sb.append('}').toString();
    }

    /** The platform bitmap config of an image bitmap config code: 1 alpha only, 2 RGB 565, 3 half floats, 4 hardware, others ARGB 8888. */
    public static android.graphics.Bitmap.Config toBitmapConfig(int config) {
        switch (config) {
            case 1:
                return android.graphics.Bitmap.Config.ALPHA_8;
            case 2:
                return android.graphics.Bitmap.Config.RGB_565;
            case 3:
                return android.graphics.Bitmap.Config.RGBA_F16;
            case 4:
                return android.graphics.Bitmap.Config.HARDWARE;
            default:
                return android.graphics.Bitmap.Config.ARGB_8888;
        }
    }

    /** The stored theme setting of the preferences, as ComposeContent collects it. */
    public static kotlinx.coroutines.flow.Flow observeTheme(PreferencesDataStore store) {
        return store.observeTheme();
    }

    /** A state cell starting at the value (Dispatcher2's leveled state). */
    public static StateFlowCell newStateFlow(Object initial) {
        return new StateFlowCell(initial);
    }

    /**
     * How much an image of the source size is scaled to the destination's: the larger of the two
     * ratios to fill, the smaller to fit.
     */
    public static double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /** A state flow of the count of loads under way, starting at value. */
    public static MutableValueFlow createState(int value) {
        return new MutableValueFlow(value);
    }
}
