package unnamed;

import android.content.Context;

/**
 * What colours the player's sheet from the playing item's cover. Images are not decoded here (a
 * renderer's work), so the sheet keeps the theme's colour scheme.
 */
public final class ColorExtractor {
    public final Context context;

    public ColorExtractor(Context context) {
        this.context = context;
    }
}
