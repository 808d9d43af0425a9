package unnamed;

/** Something a click acts on (ClickActionHandler kind 1). */
public abstract class ActionTarget {
}
