package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fonts an animation names, by key; FontAssetLoader gives each its typeface from the assets. */
public final class FontRegistry {
    public final Map<String, FontEntry> fonts = new LinkedHashMap<>();
}
