package unnamed;

import android.database.Cursor;

/** Column lookups by name in a query's cursor. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column; throws when the query did not select it. */
    public static int indexOrThrow(String name, Cursor cursor) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + String.join(", ", cursor.getColumnNames()));
    }
}
