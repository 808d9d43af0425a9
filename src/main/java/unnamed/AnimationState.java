/*
 * Holds the live state of one animation: the current value in a snapshot mutable state, the
 * velocity as a vector, the last frame and finish times, and a running flag. The converter turns
 * values into vectors and back. It seeds the starting velocity from the initial value and reports
 * velocity in the value's own type.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimationState implements ValueState {
   public final TwoWayConverter typeConverter;
   public final ParcelableSnapshotMutableState valueState;
   public AnimationVector velocity;
   public long lastFrameTimeNanos;
   public long finishedTimeNanos;
   public boolean isRunning;

   public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocity, int mask) {
      // Bit 4 of the mask discards the given velocity, so the main constructor derives one from
      // the value. Both timestamps start at Long.MIN_VALUE and the state starts not running.
      this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   /**
    * Converts the stored velocity vector back to the value type through the converter.
    */
   public final Object getVelocityValue() {
      return this.typeConverter.convertFromVector.invoke(this.velocity);
   }

   @Override
   public final Object getValue() {
      return this.valueState.getValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AnimationState(value=");
      builder.append(this.valueState.getValue());
      builder.append(", velocity=");
      builder.append(this.getVelocityValue());
      builder.append(", isRunning=");
      builder.append(this.isRunning);
      builder.append(", lastFrameTimeNanos=");
      builder.append(this.lastFrameTimeNanos);
      builder.append(", finishedTimeNanos=");
      builder.append(this.finishedTimeNanos);
      builder.append(')');
      return builder.toString();
   }

   public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      this.typeConverter = typeConverter;
      // The value is kept in a snapshot state with the structural policy, so readers in
      // composition observe changes through getValue.
      this.valueState = ThreadLocalPool.mutableStateOf(initialValue, SharedObjects.structuralPolicy);
      AnimationVector velocity;
      if (initialVelocity != null) {
         // A given velocity goes through copy(); without one, the initial value is converted to a
         // vector of the same shape and then reset.
         velocity = initialVelocity.copy();
      } else {
         velocity = (AnimationVector)typeConverter.convertToVector.invoke(initialValue);
         velocity.reset();
      }

      this.velocity = velocity;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }
}
