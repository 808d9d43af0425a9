package unnamed;

/**
 * A popup's properties: whether its window takes focus, and whether back or a touch outside it
 * dismisses it.
 */
public final class DialogParams {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DialogParams(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
