/*
 * Holds the state of a continuation that has completed: its result, an optional cancel handler, an
 * optional cancellation callback, an idempotent-resume token and an optional cancellation cause.
 * Values are immutable and compared field by field, so new states are made by copy or by the mask
 * constructor, not by mutation.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final Function1 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   // Set bits in mask keep the source's value instead of the given one.
   public static CompletedContinuation copy(CompletedContinuation source, CancelHandler cancelHandler, CancellationException cancelCause, int mask) {
      Object result = source.result;
      CancelHandler handler = source.cancelHandler;
      if ((mask & 2) == 0) {
         handler = cancelHandler;
      }

      Function1 onCancellation = source.onCancellation;
      Object idempotentResume = source.idempotentResume;
      Throwable cause = source.cancelCause;
      if ((mask & 16) == 0) {
         cause = cancelCause;
      }

      source.getClass();
      return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedContinuation)) {
         return false;
      } else {
         CompletedContinuation continuation = (CompletedContinuation) other;
         if (!Intrinsics.areEqual(this.result, continuation.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelHandler, continuation.cancelHandler)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancellation, continuation.onCancellation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idempotentResume, continuation.idempotentResume)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelCause, continuation.cancelCause)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      int hash = (result == null ? 0 : result.hashCode()) * 31;
      CancelHandler cancelHandler = this.cancelHandler;
      hash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
      Function1 onCancellation = this.onCancellation;
      hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
      Object idempotentResume = this.idempotentResume;
      hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
      Throwable cancelCause = this.cancelCause;
      return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
   }

   /**
    * Builds a fresh state without an idempotent token, which is always null here. Mask bits null
    * out the given arguments: 2 drops the handler, 4 drops the callback, and 16 drops the cause. A
    * mask of 6 therefore keeps only the result and the cause.
    */
   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, CancellationException cancelCause, int mask) {
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
   }
}
