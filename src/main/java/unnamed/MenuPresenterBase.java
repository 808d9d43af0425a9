/*
 * Shared base for popup menu presenters. It holds the anchor bounds and declares the setters that
 * subclasses implement for anchor, gravity, offsets, menu and dismiss listener. Two static helpers
 * measure a list adapter's widest item and test whether any visible item has an icon. Clicks on
 * the popup list are routed back to the owning MenuBuilder. Submenu callbacks and initForMenu do
 * nothing here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPresenterBase implements MenuPresenter, PopupPresenterHost, AdapterView.OnItemClickListener {
   public Rect anchorBounds;

   public abstract void setAnchorView(View anchor);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setGravity(int gravity);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setMenu(MenuBuilder menu);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void setOverlapAnchor(boolean overlapAnchor);

   public abstract void setVerticalOffset(int offset);

   /**
    * Returns the widest measured item, capped at maxWidth, or 0 for an empty adapter. For example,
    * items of 120 and 250 pixels with a maxWidth of 200 return 200 at the second item without
    * measuring the rest.
    */
   public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
      // Both specs have size 0 and mode 0 (UNSPECIFIED), so each item reports its natural width.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int count = adapter.getCount();
      int maxMeasured = 0;
      int lastViewType = 0;
      FrameLayout layout = null;
      View view = null;

      for(int position = 0; position < count; ++position) {
         int itemViewType = adapter.getItemViewType(position);
         // A recycled view is only passed back to getView for items of the same view type; a type
         // change forces the adapter to inflate a new one.
         if (itemViewType != lastViewType) {
            view = null;
            lastViewType = itemViewType;
         }

         // One FrameLayout is created at most once and serves as the parent for every getView
         // call, so that layout parameters can be resolved.
         if (layout == null) {
            layout = new FrameLayout(context);
         }

         view = adapter.getView(position, view, layout);
         view.measure(widthSpec, heightSpec);
         int measuredWidth = view.getMeasuredWidth();
         if (measuredWidth >= maxWidth) {
            return maxWidth;
         }

         if (measuredWidth > maxMeasured) {
            maxMeasured = measuredWidth;
         }
      }

      return maxMeasured;
   }

   /**
    * Counts items through menu.items but reads them through getItem, so both must cover the same
    * list; an empty menu returns false.
    */
   public static boolean hasVisibleIcons(MenuBuilder menu) {
      int size = menu.items.size();

      for(int index = 0; index < size; ++index) {
         MenuItem item = menu.getItem(index);
         if (item.isVisible() && item.getIcon() != null) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void initForMenu(Context context, MenuBuilder menu) {
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
      return false;
   }

   @Override
   public final boolean onSubMenuCollapsed(SubMenuBuilder subMenu) {
      return false;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // Lists with header views wrap the menu adapter, so it is unwrapped to reach its
      // MenuBuilder, while the item is still taken from the outer adapter because the click
      // position includes the headers.
      ListAdapter adapter = (ListAdapter) parent.getAdapter();
      MenuAdapter menuAdapter;
      if (adapter instanceof HeaderViewListAdapter) {
         menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
      } else {
         menuAdapter = (MenuAdapter) adapter;
      }

      MenuBuilder menu = menuAdapter.menu;
      MenuItem item = (MenuItem) adapter.getItem(position);
      int flags;
      // Cascading presenters pass flag 4 to performItemAction, and all other presenters pass 0.
      if (this instanceof CascadingMenuPresenter) {
         flags = 4;
      } else {
         flags = 0;
      }

      menu.performItemAction(item, this, flags);
   }
}
