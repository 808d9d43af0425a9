package unnamed;

import android.view.View;

/**
 * Counts the holders that use a view's window-insets listeners; when the last is released the
 * listeners come off the view (DisposableAction's last kind).
 */
public final class ViewHolderCounter {
    public int count;
    public final View.OnAttachStateChangeListener attachListener;

    public ViewHolderCounter(View.OnAttachStateChangeListener attachListener) {
        this.attachListener = attachListener;
    }
}
