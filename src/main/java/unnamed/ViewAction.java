package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Work posted to a view: kind 18 shows the keyboard for it. */
public final class ViewAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
