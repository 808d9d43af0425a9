package unnamed;

/** The bind placeholders of an IN list. */
public final class QueryPlaceholders {
    private QueryPlaceholders() {
    }

    /** Appends count placeholders separated by commas: 3 gives "?,?,?". */
    public static void append(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
