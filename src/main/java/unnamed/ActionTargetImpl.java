package unnamed;

/** A click target that performs its action when clicked (ClickActionHandler kind 1). */
public abstract class ActionTargetImpl extends ActionTarget {
    public abstract void perform();
}
