/*
 * Holds one platform ViewStructure so it can be passed around as a plain value.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureWrapper {
   public final ViewStructure structure;

   public ViewStructureWrapper(ViewStructure structure) {
      this.structure = structure;
   }
}
