/*
 * Wraps a non-null Throwable as an ActionResult whose equality, hash code and text all come from
 * that throwable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeError extends ActionResult {
    public final Throwable throwable;

    public InvokeError(Throwable th) {
        // Rejecting null here lets hashCode call throwable.hashCode() with no null check of its
        // own.
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        this.throwable = th;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvokeError)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, ((InvokeError) other).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "InvokeError(throwable=" + this.throwable + ")";
    }
}
