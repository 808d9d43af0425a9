package unnamed;

import android.graphics.Paint;

/** The paint the spans draw their labels with; each draw resets it from the text's paint (IndentSpan). */
public final class PaintDefaults {
    public static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PaintDefaults() {
    }
}
