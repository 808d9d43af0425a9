/*
 * Turns an HTTP call into the result of a suspending method: it enqueues the call with a callback
 * bound to a cancellable continuation, then returns either the result or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.Call;

public final class SuspendCallAdapter extends CallAdapterBase {
   public final CallDelegate delegate;

   public SuspendCallAdapter(RequestInfo requestInfo, Call.Factory factory, ResponseConverter converter, CallDelegate delegate) {
      super(requestInfo, factory, converter);
      this.delegate = delegate;
   }

   @Override
   public final Object adapt(InvocationInfo invocation, Object[] args) {
      AsyncCall call = (AsyncCall)this.delegate.createCall(invocation);
      // The last argument of a suspending method is its continuation.
      Continuation continuation = (Continuation)args[args.length - 1];

      try {
         CancellableContinuationImpl handle = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
         // Cancelling the coroutine runs this handler, which holds the call.
         handle.invokeOnCancellation(new CancelHandler(call, 12));
         call.enqueue(new CallbackAdapter(handle));
         // If the callback has already resumed the handle, this is the result; otherwise it is the
         // suspended marker, and the callback resumes the coroutine later.
         Object result = handle.getResult();
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         return result;
      } catch (Exception e) {
         return CommonFunctions.suspendAndThrow(e, continuation);
      }
   }
}
