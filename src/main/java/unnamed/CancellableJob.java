/*
 * Reports a job as cancelled exactly when its state is a CancelledState.
 */
package unnamed;

public final class CancellableJob extends AbstractJob implements JobHandle {
   @Override
   public final boolean isCancelled() {
      return this.state instanceof CancelledState;
   }
}
