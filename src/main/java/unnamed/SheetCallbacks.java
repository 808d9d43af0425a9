package unnamed;

/**
 * Declares three no-argument callbacks: onShow, onHide and onDismiss.
 */
public interface SheetCallbacks {
    void onDismiss();

    void onHide();

    void onShow();
}
