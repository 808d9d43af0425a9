/*
 * Holds the state of one suspended call to ComposeUtilKt.awaitCall: its fields carry the call's
 * locals and label across suspension, and invokeSuspend stores the resumed result and re-enters
 * awaitCall with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public SuspendScope scope;
   public JobState jobState;
   public CallHandler handler;
   public boolean flag;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed.
      this.label |= 0x80000000;
      return ComposeUtilKt.awaitCall(null, null, false, this);
   }

   public SuspendCallContinuation(Continuation completion) {
      super(completion);
   }
}
