package unnamed;

import java.util.Objects;

/** A text field's value: its text and selection (a packed TextRange, see WriterFactory.selectionAt). */
public final class TextFieldValue {
    public final String text;
    public final long selection;

    /** The compiler's form with its defaults mask: the composition range is left out. */
    public TextFieldValue(String text, long selection, int defaults) {
        this.text = text;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).text.equals(text) && ((TextFieldValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection);
    }
}
