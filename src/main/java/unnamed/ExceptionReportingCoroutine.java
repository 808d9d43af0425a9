/*
 * Runs as a two-argument suspend lambda. invoke turns the given continuation into a fresh copy
 * through create and runs its invokeSuspend once; that call reports the stored error and finishes
 * without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Coroutine body that passes the wrapped throwable to the owner's {@link ErrorSink} sink. */
public final class ExceptionReportingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ErrorSink owner;
   public final Throwable error;

   public ExceptionReportingCoroutine(
       ErrorSink owner, Throwable error, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.error = error;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object c = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so the sink is called only on a
      // normal start.
      ResultKt.throwOnFailure(obj);
      this.owner.sink.accept(ErrorWrapper.wrap(this.error));
      return Unit.INSTANCE;

   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      // Each start gets its own instance bound to the new completion, sharing the same owner and
      // error.
      return new ExceptionReportingCoroutine(this.owner, this.error, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The first argument must be a CoroutineScope or the cast throws; it is otherwise unused,
      // and the body runs at once with Unit as its input.
      return ((ExceptionReportingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
          Unit.INSTANCE);
   }
}
