// Stand-in: appcompat's ActionMenuView under the minified member name the tree reads (`A`, its
// overflow presenter). The app draws no action menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** The presenter of the overflow menu, null until one is set. */
    public unnamed.OverflowPresenter A;

    public ActionMenuView(Context context) {
        super(context);
    }
}
