package unnamed;

/** Holds the action a click runs (ClickActionHandler kind 4). */
public final class ActionHolder {
    public final Runnable action;

    public ActionHolder(Runnable action) {
        this.action = action;
    }
}
