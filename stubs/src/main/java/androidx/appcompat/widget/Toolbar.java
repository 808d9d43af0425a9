// Stand-in: appcompat's Toolbar under the minified member name the tree reads (`a`, its action menu
// view). The app draws no toolbar (its screens are composed); this only holds the menu view.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    /** The toolbar's action menu view, null until it has one. */
    public ActionMenuView a;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
