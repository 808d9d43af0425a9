/*
 * Suspended-call frame for ContinuationFlowOperator.emit. On resume it stores the result and
 * re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public Object value;
   public FlowCollector state;
   public final ContinuationFlowOperator collector;
   public int stateMask;

   public EmitContinuation(ContinuationFlowOperator collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of stateMask is set before re-entering emit, which marks this call as a
      // resume of this frame.
      this.stateMask |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
