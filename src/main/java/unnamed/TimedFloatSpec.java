package unnamed;

/**
 * A float animation as a function of play time in nanoseconds: its value, its velocity and its
 * duration, for given initial and target values and initial velocity.
 */
public interface TimedFloatSpec {
    float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}
