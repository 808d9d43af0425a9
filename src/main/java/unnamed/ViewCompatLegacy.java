package unnamed;

import android.view.View;

/**
 * The insets-animation path before API 30: there the animation callback rides on the view's
 * apply-insets listener, so setting (or clearing) it sets that listener.
 */
public final class ViewCompatLegacy {
    private ViewCompatLegacy() {
    }

    public static void setOnApplyWindowInsetsListenerCompat(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
