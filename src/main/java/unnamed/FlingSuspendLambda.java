/*
 * Suspend lambda taking a coroutine scope and a velocity that launches a FlingRunner for the held
 * AnchoredDraggableState in that scope and returns Unit without waiting for it to finish.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FlingSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public float F$0;
   public CoroutineScope value;
   public final AnchoredDraggableState state;

   public FlingSuspendLambda(AnchoredDraggableState state, Continuation completion) {
      super(3, completion);
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object velocityArg, Object continuationArg) {

      CoroutineScope scope = (CoroutineScope)scopeArg;
      float velocity = ((Number)velocityArg).floatValue();
      Continuation completion = (Continuation)continuationArg;
      FlingSuspendLambda lambda = new FlingSuspendLambda(state, completion);
      lambda.value = scope;
      lambda.F$0 = velocity;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the result passed in is a failure; the body itself never suspends.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = this.value;
      float velocity = this.F$0;
      CoroutineLauncher.launch(scope, null, null, new FlingRunner(this.state, velocity, null), 3);
      return Unit.INSTANCE;
   }
}
