package unnamed;

import android.graphics.Typeface;

/** A font by name and style ("Bold", "Italic", ...), with its typeface once loaded. */
public final class FontEntry {
    public final String name;
    public final String style;
    public Typeface typeface;

    public FontEntry(String name, String style) {
        this.name = name;
        this.style = style;
    }
}
