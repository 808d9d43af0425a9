/*
 * A suspend lambda that answers whether a number is greater than zero, without ever suspending.
 * invoke builds a fresh instance through create, stores the argument as a float, and runs the body
 * with Unit as the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PositiveFloatSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public float floatValue;

   public PositiveFloatSuspend() {
      super(2, null);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PositiveFloatSuspend copy = new PositiveFloatSuspend(2, completion);
      // Each call gets its own instance, so one invocation's floatValue never overwrites
      // another's.
      copy.floatValue = ((Number)value).floatValue();
      return copy;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      float number = ((Number)value).floatValue();
      Continuation continuation = (Continuation)completion;
      return ((PositiveFloatSuspend)this.create(Float.valueOf(number), continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before the comparison.
      ResultKt.throwOnFailure(result);
      boolean positive;
      // Zero, negative values and NaN all give false.
      if (this.floatValue > 0.0F) {
         positive = true;
      } else {
         positive = false;
      }

      return positive;
   }

   public PositiveFloatSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }
}
