/*
 * Holds a line limit, an overflow code and a soft-wrap flag. Two constructors take the same values
 * in different order, and withMaxLines fills in overflow -1 and softWrap false.
 */
package unnamed;

public final class TextLayoutOptions {
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;

    public TextLayoutOptions(int maxLines, int overflow, boolean softWrap) {
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
    }

    public static TextLayoutOptions withMaxLines(int maxLines) {
        return new TextLayoutOptions(maxLines, -1, false);
    }

    /**
     * Same fields as the first constructor with overflow and softWrap swapped. The argument types
     * (int, boolean, int) choose this overload.
     */
    public TextLayoutOptions(int maxLines, boolean softWrap, int overflow) {
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
    }
}
