package unnamed;

/** The lazy grid's item span scope: the span of a whole line (one cell until a grid lays out wider lines). */
public final class ItemBuilder {
    public static int fullSpan = 1;

    private ItemBuilder() {
    }
}
