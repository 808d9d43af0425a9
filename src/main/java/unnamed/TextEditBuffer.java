package unnamed;

/**
 * The text being edited through an input connection, with the composing region (-1 when there is
 * none) that edit commands change.
 */
public final class TextEditBuffer {
    public final StringBuilder text;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(String text) {
        this.text = new StringBuilder(text);
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }
}
