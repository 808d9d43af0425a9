package unnamed;

/** The indent of a list item's margin and the stroke width of its label (IndentSpan). */
public final class IndentStyle {
    public final int indent;
    public final int strokeWidth;

    public IndentStyle(int indent, int strokeWidth) {
        this.indent = indent;
        this.strokeWidth = strokeWidth;
    }
}
