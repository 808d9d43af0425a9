/*
 * Declares looking up a view by integer id and checking whether one is present.
 */
package unnamed;

import android.view.View;

public abstract class ViewPresenter {
    public abstract View findView(final int id);

    public abstract boolean hasView();
}
