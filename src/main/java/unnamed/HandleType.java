package unnamed;

/**
 * The handles of a text selection: the cursor, and the start and end of a selection.
 */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
