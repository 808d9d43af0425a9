/*
 * Two shared four-argument lambdas, told apart by variant 0 or 1. Both cast their arguments to the
 * expected types and read the last one as an int, then return Unit without any other effect.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class QuadLambda extends Lambda implements Function4 {
   /**
    * Arity 4 matches the Function4 invoke that these instances are called through.
    */
   public static final QuadLambda PRIMARY = new QuadLambda(4, 0);
   public static final QuadLambda SECONDARY = new QuadLambda(4, 1);
   public final int variant;

   public QuadLambda(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composer, Object nodes, Object rootFactory, Object handler) {
      // The casts make a call with arguments of the wrong types fail with ClassCastException, and
      // a null handler fails at intValue, even though the values are never used.
      switch (this.variant) {
         case 0:
            Scope scope = (Scope) composer;
            NavBackStackEntry transaction = (NavBackStackEntry) nodes;
            ComposeComposer composeComposer = (ComposeComposer) rootFactory;
            int count = ((Number) handler).intValue();
            break;
         default:
            Payload payload = (Payload) composer;
            NavBackStackEntry otherTransaction = (NavBackStackEntry) nodes;
            ComposeComposer otherComposer = (ComposeComposer) rootFactory;
            int otherCount = ((Number) handler).intValue();
      }

      return Unit.INSTANCE;
   }
}
