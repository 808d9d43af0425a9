package unnamed;

/**
 * A laid-out paragraph of text as a layout factory returns it: its size and line count.
 */
public final class TextLayout {
    public final int width;
    public final int height;
    public final int lineCount;

    public TextLayout(int width, int height, int lineCount) {
        this.width = width;
        this.height = height;
        this.lineCount = lineCount;
    }
}
