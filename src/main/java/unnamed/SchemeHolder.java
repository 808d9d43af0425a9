package unnamed;

/**
 * The modal sheet's animation spec: a spring at the default damping and stiffness, with the given
 * visibility threshold (null: the value type's own).
 */
public final class SchemeHolder {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    /** defaults: bit 0 the damping ratio, bit 1 the stiffness, bit 2 the threshold are the default. */
    public SchemeHolder(Object visibilityThreshold, int defaults) {
        this.dampingRatio = 1f;
        this.stiffness = 1500f;
        this.visibilityThreshold = (defaults & 4) != 0 ? null : visibilityThreshold;
    }
}
