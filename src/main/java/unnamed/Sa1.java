package unnamed;

/** A spring animation spec: damping ratio, stiffness and the threshold under which it is done. */
public final class Sa1 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Sa1(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
