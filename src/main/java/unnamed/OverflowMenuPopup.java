/*
 * A menu popup with two modes chosen by its constructor: one shows a submenu and the other shows
 * the overflow menu, both tied to the same action-bar presenter and its popup callback. On
 * dismiss, the popup clears the presenter field that refers to it before the base dismiss runs.
 * The overflow mode also closes the presenter's menu first.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.kafka.user.R;

public final class OverflowMenuPopup extends MenuPopupHelper {
    /**
     * Set to 0 by the submenu constructor and to 1 by the overflow constructor; onDismiss branches
     * on it.
     */
    public final int variant;
    public final ActionBarMenuPresenter presenter;

    @Override
    public final void onDismiss() {
        switch (this.variant) {
            case 0: {
                ActionBarMenuPresenter presenter2 = this.presenter;
                presenter2.subMenuPopup = null;
                super.onDismiss();
                break;
            }
            default: {
                ActionBarMenuPresenter presenter = this.presenter;
                MenuBuilder menuBuilder = presenter.menu;
                if (menuBuilder != null) {
                    // The menu is closed with true before the reference is dropped, but only when
                    // the presenter still has a menu.
                    menuBuilder.close(true);
                }
                presenter.overflowPopup = null;
                super.onDismiss();
                break;
            }
        }
    }

    public OverflowMenuPopup(ActionBarMenuPresenter presenter, Context context, SubMenuBuilder subMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, subMenu, context, view, false);
        this.variant = 0;
        this.presenter = presenter;
        // A submenu whose item is not shown as an action button anchors to the overflow button, or
        // to the menu view when that button is absent.
        if (!subMenu.menuItem.isActionButton()) {
            View overflowButton = presenter.overflowButton;
            this.anchorView = overflowButton == null ? presenter.menuView : overflowButton;
        }
        PopupPresenterCallback callback = presenter.popupCallback;
        this.presenterCallback = callback;
        MenuPopup popup = this.popup;
        // The callback is forwarded to the popup only if one already exists; otherwise only the
        // field holds it.
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public OverflowMenuPopup(ActionBarMenuPresenter presenter, Context context, MenuBuilder menuBuilder, View view) {
        super(R.attr.actionOverflowMenuStyle, menuBuilder, context, view, true);
        this.variant = 1;
        this.presenter = presenter;
        this.dropDownGravity = 8388613;
        PopupPresenterCallback callback = presenter.popupCallback;
        this.presenterCallback = callback;
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
