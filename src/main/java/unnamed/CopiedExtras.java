/*
 * Creates a mutable set of creation extras filled with every entry of another set; the int
 * constructor ignores its argument and starts from ExtrasHolder.EMPTY.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedExtras extends MutableCreationExtras {
   public CopiedExtras(MutableCreationExtras initialExtras) {
      super();
      Intrinsics.checkNotNull(initialExtras, "initialExtras");
      // Entries are copied in by putAll, so later puts into this set are not made on the initial
      // extras' map.
      super.values.putAll(initialExtras.values);
   }

   public CopiedExtras(int mask) {
      this(ExtrasHolder.EMPTY);
   }
}
