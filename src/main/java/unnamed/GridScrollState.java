package unnamed;

/** A lazy grid's scroll state: its scroll position (ClickActionHandler kind 9). */
public final class GridScrollState {
    public final GridScrollPosition scrollPosition = new GridScrollPosition();
}
