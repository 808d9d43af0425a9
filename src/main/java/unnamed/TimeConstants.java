/*
 * Computes two durations in milliseconds once, at class load, and exposes them through getters.
 */
package unnamed;

public abstract class TimeConstants {
   public static final long shortDuration;
   public static final long longDuration;

   static {
      // Durations converted to milliseconds
      DurationValue duration = DurationValue.of(0, 40L);
      // Each value is seconds × 1000 plus the whole milliseconds in the nanosecond part, so
      // nanoseconds below a millisecond are dropped.
      long millis = AnimationSpecBuilder.multiplyLong(1000, duration.seconds);
      shortDuration = AnimationSpecBuilder.addLong(millis, duration.nanoseconds / 1000000);
      // The second duration is built from 60 × 3 instead of a single literal.
      duration = DurationValue.of(0, AnimationSpecBuilder.multiplyLong(60, 3L));
      millis = AnimationSpecBuilder.multiplyLong(1000, duration.seconds);
      longDuration = AnimationSpecBuilder.addLong(millis, duration.nanoseconds / 1000000);
   }

   public static long getShortDuration() {
      return shortDuration;
   }

   public static long getLongDuration() {
      return longDuration;
   }
}
