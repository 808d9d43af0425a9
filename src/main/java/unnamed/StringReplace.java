/*
 * Replaces every occurrence, of one character or of one substring.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Replacing in strings. */
public final class StringReplace {
    private StringReplace() {
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        // false keeps the substring match case-sensitive.
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
