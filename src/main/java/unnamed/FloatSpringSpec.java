/*
 * Animates a float toward a target with the closed-form solution of a spring of unit mass, so
 * omega is the square root of stiffness. getValue and getVelocity call motion with the elapsed
 * seconds and the start offset from the target. getDurationNanos steps through envelope, a
 * decaying bound on that offset, one millisecond at a time. motion and envelope pick the same one
 * of three regimes from the damping ratio, so their coefficients agree.
 */
package unnamed;

/**
 * A spring from the initial value to the target: a damped harmonic oscillator of the given damping
 * ratio (1 is critically damped, below 1 bounces) and stiffness. It has settled when its distance
 * to the target stays below visibilityThreshold; that time is its duration.
 */
public final class FloatSpringSpec implements AnimationSpec, TimedFloatSpec {
    /** The longest a spring may run, in milliseconds. */
    private static final long MAX_DURATION_MILLIS = 60000L;

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        // Stiffness must be positive: omega is its square root, and the underdamped branch divides
        // by a frequency derived from it. Zero damping is accepted.
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Works in offsets from the target. From 0 toward 100, motion starts at -100, and adding
        // the target back gives the absolute value.
        return (float) (targetValue + motion(playTimeNanos / 1.0E9, initialValue - targetValue, initialVelocity)[0]);
    }

    @Override
    public float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) motion(playTimeNanos / 1.0E9, initialValue - targetValue, initialVelocity)[1];
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        double displacement = initialValue - targetValue;
        // The envelope bounds the distance to the target from the time it starts to fall; the first
        // millisecond after which it stays under the threshold ends the spring.
        for (long millis = 0L; millis < MAX_DURATION_MILLIS; millis++) {
            double t = millis / 1000.0;
            // Both tests are needed. Starting at the target with a velocity of 10 gives
            // envelope(0) = 0, which is under the threshold, but the envelope is rising, so the
            // spring does not end at 0 ms.
            if (envelope(t, displacement, initialVelocity) < visibilityThreshold
                    && envelope(t + 0.001, displacement, initialVelocity) <= envelope(t, displacement, initialVelocity)) {
                return millis * 1000000L;
            }
        }
        // With zero damping the envelope never decays, so the loop reaches this 60 s cap, unless
        // the offset and velocity are both zero.
        return MAX_DURATION_MILLIS * 1000000L;
    }

    /** The displacement from the target and the velocity at time t seconds. */
    private double[] motion(double t, double displacement, double velocity) {
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double position;
        double speed;
        // Overdamped case: two negative real rates. coeffB is solved so that position and speed at
        // t = 0 equal displacement and velocity.
        if (zeta > 1.0) {
            double root = omega * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = -zeta * omega + root;
            double gammaMinus = -zeta * omega - root;
            double coeffB = (gammaMinus * displacement - velocity) / (gammaMinus - gammaPlus);
            double coeffA = displacement - coeffB;
            position = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
            speed = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
        } else if (zeta == 1.0) {
            double coeffA = displacement;
            double coeffB = velocity + omega * displacement;
            double decay = Math.exp(-omega * t);
            position = (coeffA + coeffB * t) * decay;
            speed = coeffB * decay - omega * position;
        } else {
            double dampedFrequency = omega * Math.sqrt(1.0 - zeta * zeta);
            double cosCoeff = displacement;
            // This choice makes speed(0) = -zeta·omega·d + dampedFrequency·sinCoeff equal to
            // velocity.
            double sinCoeff = (zeta * omega * displacement + velocity) / dampedFrequency;
            double decay = Math.exp(-zeta * omega * t);
            double cos = Math.cos(dampedFrequency * t);
            double sin = Math.sin(dampedFrequency * t);
            position = decay * (cosCoeff * cos + sinCoeff * sin);
            speed = -zeta * omega * position + decay * dampedFrequency * (sinCoeff * cos - cosCoeff * sin);
        }
        return new double[] {position, speed};
    }

    /** An upper bound of the distance to the target at time t seconds. */
    private double envelope(double t, double displacement, double velocity) {
        // Each term is taken in absolute value, or as the amplitude hypot(displacement, sinCoeff)
        // in the underdamped case, so the result is never below |position| from motion at the same
        // t ≥ 0.
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        if (zeta > 1.0) {
            double root = omega * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = -zeta * omega + root;
            double gammaMinus = -zeta * omega - root;
            double coeffB = (gammaMinus * displacement - velocity) / (gammaMinus - gammaPlus);
            double coeffA = displacement - coeffB;
            return Math.abs(coeffA) * Math.exp(gammaMinus * t) + Math.abs(coeffB) * Math.exp(gammaPlus * t);
        } else if (zeta == 1.0) {
            double coeffB = velocity + omega * displacement;
            return (Math.abs(displacement) + Math.abs(coeffB) * t) * Math.exp(-omega * t);
        } else {
            double dampedFrequency = omega * Math.sqrt(1.0 - zeta * zeta);
            double sinCoeff = (zeta * omega * displacement + velocity) / dampedFrequency;
            return Math.hypot(displacement, sinCoeff) * Math.exp(-zeta * omega * t);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatSpringSpec)) {
            return false;
        }
        FloatSpringSpec that = (FloatSpringSpec) other;
        return dampingRatio == that.dampingRatio && stiffness == that.stiffness && visibilityThreshold == that.visibilityThreshold;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness)) * 31 + Float.hashCode(visibilityThreshold);
    }
}
