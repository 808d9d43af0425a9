package unnamed;

import kotlin.text.StringsKt;

import java.util.List;

/** Text splitting. */
public final class TextFunctions {
    private TextFunctions() {
    }

    /** text split at each of the delimiters. */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
