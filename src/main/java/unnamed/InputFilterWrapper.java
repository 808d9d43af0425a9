/*
 * Forwards the selectable state, the visible state and input filters to a FilterDelegate, but only
 * while FeatureFlags.isEnabled() returns true. When it returns false, selectable changes are
 * dropped, the visible flag is stored directly on the delegate, and filters pass through
 * unchanged.
 */
package unnamed;

import android.text.InputFilter;

public final class InputFilterWrapper extends UiHelpers2 {

   public final FilterDelegate delegate;

   public InputFilterWrapper(InputHost host) {
      this.delegate = new FilterDelegate(host);
   }

   @Override
   public final void setSelectableState(boolean selectable) {
      if (FeatureFlags.isEnabled()) {
         this.delegate.setSelectableState(selectable);
      }

   }

   @Override
   public final void setVisibleState(boolean visible) {
      if (FeatureFlags.isEnabled()) {
         this.delegate.setVisibleState(visible);
      } else {
         this.delegate.visible = visible;
      }

   }

   @Override
   public final InputFilter[] applyInputFilters(InputFilter[] filters) {
      return FeatureFlags.isEnabled() ? this.delegate.applyInputFilters(filters) : filters;
   }
}
