package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The invalidation pass a Combiner asks for when its first node becomes pending: it takes the
 * pending nodes off every slot, then tells the combiner's listener.
 */
public final class CombinedSignal implements Function0<Unit> {
   public final Combiner owner;

   public CombinedSignal(Combiner owner) {
      this.owner = owner;
   }

   @Override
   public Unit invoke() {
      Combiner combiner = this.owner;
      combiner.pendingA.clear();
      combiner.pendingB.clear();
      combiner.pendingC.clear();
      combiner.pendingD.clear();
      combiner.listener.invoke();
      return Unit.INSTANCE;
   }
}
