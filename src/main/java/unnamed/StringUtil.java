/*
 * True when value is null or has length zero, via Guava.
 */
package unnamed;

import com.google.common.base.Strings;

public final class StringUtil {
    public static boolean isNullOrEmpty(String value) {
        return Strings.isNullOrEmpty(value);
    }
}
