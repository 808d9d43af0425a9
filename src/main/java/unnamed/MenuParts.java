package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

// Stand-ins for appcompat's menu host (MenuBuilder, SubMenuBuilder, MenuAdapter, MenuPresenter and
// its Callback, ShowableListMenu, CascadingMenuPopup, MenuPopupHelper, ActionMenuPresenter) under
// the names MenuPresenterBase and OverflowMenuPopup use. The app shows no view menus: nothing here
// shows a popup.

/** A menu: its items, in order. */
class MenuBuilder {
    final List<MenuItem> items = new ArrayList<>();

    MenuItem getItem(int index) {
        return items.get(index);
    }

    /** Whether the item can act (it is enabled); no action host runs here. */
    boolean performItemAction(MenuItem item, MenuPresenter presenter, int flags) {
        return item != null && item.isEnabled();
    }

    /** No menu is shown, so there is nothing to close. */
    void close(boolean allMenusAreClosing) {
    }
}

/** A submenu and the item that opens it. */
class SubMenuBuilder extends MenuBuilder {
    final MenuEntry menuItem;

    SubMenuBuilder(MenuEntry menuItem) {
        this.menuItem = menuItem;
    }
}

/** A menu item as the action bar places it: shown as an action button or in the overflow. */
class MenuEntry {
    boolean actionButton;

    boolean isActionButton() {
        return actionButton;
    }
}

/** A list adapter over a menu's items, each shown by its title. */
class MenuAdapter extends BaseAdapter {
    final MenuBuilder menu;

    MenuAdapter(MenuBuilder menu) {
        this.menu = menu;
    }

    public int getCount() {
        return menu.items.size();
    }

    public Object getItem(int position) {
        return menu.getItem(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(menu.getItem(position).getTitle());
        return view;
    }
}

/** Told when a presenter's menu closes or opens a submenu. */
interface PopupPresenterCallback {
}

/** What a popup helper shows: a presenter that tells its callback. */
interface MenuPopup {
    void setCallback(PopupPresenterCallback callback);
}

interface MenuPresenter extends MenuPopup {
    void initForMenu(Context context, MenuBuilder menu);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    boolean onSubMenuCollapsed(SubMenuBuilder subMenu);
}

/** A popup that shows a list. */
interface PopupPresenterHost {
}

/** The popup that opens submenus beside their parents. */
abstract class CascadingMenuPresenter extends MenuPresenterBase {
}

/** Shows a menu in a popup anchored to a view (none is shown here). */
class MenuPopupHelper {
    final int popupStyleAttr;
    final MenuBuilder menu;
    final Context context;
    final boolean overflowOnly;
    View anchorView;
    PopupPresenterCallback presenterCallback;
    MenuPopup popup;
    int dropDownGravity;

    MenuPopupHelper(int popupStyleAttr, MenuBuilder menu, Context context, View anchorView, boolean overflowOnly) {
        this.popupStyleAttr = popupStyleAttr;
        this.menu = menu;
        this.context = context;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
    }

    public void onDismiss() {
        popup = null;
    }
}

/** The action bar's menu presenter: its menu, views and open popups. */
class ActionBarMenuPresenter {
    MenuBuilder menu;
    View menuView;
    View overflowButton;
    PopupPresenterCallback popupCallback;
    MenuPopupHelper overflowPopup;
    MenuPopupHelper subMenuPopup;
}
