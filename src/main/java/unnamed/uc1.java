package unnamed;

import kotlin.text.StringsKt;

import java.util.List;

/** Text splitting. */
public final class uc1 {
    private uc1() {
    }

    /** text split at each of the delimiters. */
    public static List G0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
