/*
 * Wraps a one-argument Kotlin function that tests each DocumentRecord against the owner's tags via
 * DocumentMapper.matches, yielding a boolean usable as a record filter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds run the same test. A null match result counts as a match.
 */
public final class FilterPredicate extends Lambda implements Function1 {
   /**
    * Its tags are read on every call, so later tag changes affect later results.
    */
   public final MatchTarget owner;
   public final int kind;

   public FilterPredicate(MatchTarget owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // Non-DocumentRecord input throws ClassCastException here.
            Boolean matched = DocumentMapper.matches((DocumentRecord) value, this.owner.tags);
            return matched != null ? matched.booleanValue() : true;
         }
         default: {
            Boolean matched = DocumentMapper.matches((DocumentRecord) value, this.owner.tags);
            return matched != null ? matched.booleanValue() : true;
         }
      }
   }
}
