/*
 * Static wrappers over TextView methods for start/end-relative compound drawables and for the text
 * locale. Each one delegates directly to the TextView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    /**
     * The returned array is in start, top, end, bottom order.
     */
    public static Drawable[] getRelativeDrawables(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    public static void setRelativeDrawables(TextView textView, Drawable start,
                                            Drawable top, Drawable end,
                                            Drawable bottom) {
        // Each drawable is given its intrinsic size as bounds, and start and end follow the layout
        // direction.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void setLocale(TextView textView, Locale lcl) {
        textView.setTextLocale(lcl);
    }
}
