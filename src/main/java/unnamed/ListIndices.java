/*
 * Gives a list's last index as its size minus one, which is -1 when empty, and throws on index
 * overflow.
 */
package unnamed;

import java.util.List;

/** List indices. */
public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
