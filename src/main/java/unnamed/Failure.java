/*
 * Serializable holder for a thrown exception. Two instances are equal when their exceptions are
 * equal, and the hash and the text both come from the exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {

   public final Throwable exception;

   public Failure(Throwable exception) {
      // A null exception is rejected here, which lets hashCode and toString use the exception
      // without a null check.
      Intrinsics.checkParameterIsNotNull(exception, "exception");
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)other).exception);
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.exception + ')';
   }
}
