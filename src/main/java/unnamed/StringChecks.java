package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean endsWith(String text, char suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
