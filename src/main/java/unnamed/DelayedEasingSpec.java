/*
 * Float animation spec that eases from the initial to the target value over a fixed duration after
 * a delay. Play time is shifted by the delay and clamped to the easing window before the easing
 * curve is applied, so during the delay the value is that of fraction 0. Velocity is a 1 ms finite
 * difference of getValue, scaled to per second.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class DelayedEasingSpec implements TimedFloatSpec {
   public final int easingDuration;
   /**
    * Holds the delay passed in, in milliseconds; easingDurationNs is the same delay in
    * nanoseconds.
    */
   public final int easingDurationMs;
   public final FloatTransform easing;
   public final long easingDurationNanos;
   public final long easingDurationNs;

   public DelayedEasingSpec(int durationMillis, int delayMillis, FloatTransform easing) {
      this.easingDuration = durationMillis;
      this.easingDurationMs = delayMillis;
      this.easing = easing;
      this.easingDurationNanos = durationMillis * 1000000L;
      this.easingDurationNs = delayMillis * 1000000L;
   }

   @Override
   public final float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long clamped = RangesKt.coerceIn(playTimeNanos - this.easingDurationNs, 0L, this.easingDurationNanos);
      if (clamped < 0L) {
         return 0.0F;
      } else if (clamped == 0L) {
         return initialVelocity;
      } else {
         float previous = this.getValue(clamped - 1000000L, initialValue, targetValue, initialVelocity);
         return (this.getValue(clamped, initialValue, targetValue, initialVelocity) - previous) * 1000.0F;
      }
   }

   @Override
   public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
      // Total length is delay plus easing duration, e.g. 100 ms delay and 300 ms easing give
      // 400,000,000 ns.
      return (this.easingDurationMs + this.easingDuration) * 1000000L;
   }

   @Override
   public final float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long clamped = RangesKt.coerceIn(playTimeNanos - this.easingDurationNs, 0L, this.easingDurationNanos);
      int duration = this.easingDuration;
      float one = 1.0F;
      float fraction;
      if (duration == 0) {
         fraction = 1.0F;
      } else {
         // Example: 300 ms duration, 100 ms delay, play time 250 ms: clamped is 150 ms, fraction
         // 0.5. A zero duration goes straight to fraction 1 instead of dividing by zero.
         fraction = (float)clamped / this.easingDurationNanos;
      }

      if (fraction < 0.0F) {
         fraction = 0.0F;
      }

      float bounded = !(fraction > 1.0F) ? fraction : one;
      float eased = this.easing.scale(bounded);
      TwoWayConverter converter = Converters.floatConverter;
      // Linear blend between start and target weighted by the eased fraction.
      return targetValue * eased + (1 - eased) * initialValue;
   }
}
