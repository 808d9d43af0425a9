package unnamed;

/** An entry with the label it is shown by (TextFieldCallback case 6; null: shown by its index). */
public final class LabelEntry {
    public final Object label;

    public LabelEntry(Object label) {
        this.label = label;
    }
}
