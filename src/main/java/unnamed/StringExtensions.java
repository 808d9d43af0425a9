/*
 * Whether text contains other, ignoring letter case when ignoreCase is true.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtensions {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
