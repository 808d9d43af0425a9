/*
 * Estimates how far and how long a fling runs from its initial velocity. It uses a deceleration
 * scaled by screen density and a friction factor, and works through a logarithmic term from
 * logDeceleration.
 */
package unnamed;

public final class FlingDecay {
    public final float friction;
    public final float deceleration;

    public FlingDecay(float friction, DensityScope densityScope) {
        this.friction = friction;
        float density = densityScope.getDensity();
        float referenceFlatLayoutDensityDpi = 160.0f;
        // 386.0878 is Earth's gravity in inches per second squared.
        this.deceleration = density * 386.0878f * referenceFlatLayoutDensityDpi * 0.84f;
    }

    public final FlingInfo flingInfo(float initialVelocity) {
        // distance = friction * deceleration * exp(RATE / (RATE - 1) * l), and duration in
        // milliseconds = 1000 * exp(l / (RATE - 1)).
        double l = logDeceleration(initialVelocity);
        double d = FlingDeceleration.RATE;
        double decelMinusOne = d - 1.0;
        double decelerationTerm = friction * this.deceleration;
        float distance = (float) (Math.exp((d / decelMinusOne) * l) * decelerationTerm);
        long duration = (long) (Math.exp(l / decelMinusOne) * 1000.0);
        return new FlingInfo(initialVelocity, distance, duration);
    }

    public final double logDeceleration(float velocity) {
        float[] coeffs = FlingSpline.POSITIONS;
        float velocityThreshold = 0.35f;
        float decelThreshold = friction * deceleration;
        // The sign of the velocity is dropped, so flings in either direction give the same l; a
        // velocity of 0 makes l negative infinity.
        return Math.log((double) (Math.abs(velocity) * velocityThreshold) / decelThreshold);
    }
}
