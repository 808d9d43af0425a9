/*
 * Coroutine body that, when run, pushes the current value of the view model's observed source
 * state into the view model's sink. create makes a fresh copy bound to the same view model with a
 * new continuation. invoke builds that copy, runs its body at once with Unit and returns Unit. The
 * body completes without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RefreshRunner extends SuspendLambda implements Function2<Object, Object, Object> {

   public final FileDetailViewModel viewModel;

   public RefreshRunner(FileDetailViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RefreshRunner(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RefreshRunner runner = (RefreshRunner)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in on resumption is rethrown here, before any value is pushed.
      ResultKt.throwOnFailure(result);
      FileDetailViewModel viewModel = this.viewModel;
      // The state's value is read at the moment the body runs, so the sink receives that single
      // value.
      viewModel.sink.push(((ObservableState)viewModel.source.state).getValue());
      return Unit.INSTANCE;
   }
}
