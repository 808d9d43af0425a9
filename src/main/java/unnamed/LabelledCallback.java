/*
 * Forwards a String to a two-argument callback, paired with a fixed second string picked by kind:
 * 0 gives column, 1 featuredItem, 2 row, 3 recommendation, and any other kind grid.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LabelledCallback implements Function1 {
   public final Function2 callback;
   public final int kind;

   public LabelledCallback(Function2 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      // A value of any other type fails this cast with ClassCastException.
      String label = (String)value;
      Function2 handler;
      switch (kind) {
         case 0:
            handler = this.callback;
            // A null label throws here, before the callback is invoked.
            Intrinsics.checkParameterIsNotNull(label, "it");
            handler.invoke(label, "column");
            break;
         case 1:
            handler = this.callback;
            Intrinsics.checkParameterIsNotNull(label, "it");
            handler.invoke(label, "featuredItem");
            break;
         case 2:
            handler = this.callback;
            Intrinsics.checkParameterIsNotNull(label, "it");
            handler.invoke(label, "row");
            break;
         case 3:
            handler = this.callback;
            Intrinsics.checkParameterIsNotNull(label, "it");
            handler.invoke(label, "recommendation");
            break;
         default:
            handler = this.callback;
            Intrinsics.checkParameterIsNotNull(label, "it");
            handler.invoke(label, "grid");
      }

      // The callback's own result is discarded; Unit is always returned.
      return Unit.INSTANCE;
   }
}
