package unnamed;

/**
 * The numbers an animation runs on: a value of any animated type is converted to one of these
 * (see TwoWayConverter), one float per dimension.
 */
public abstract class AnimationVector {
    public abstract int getSize();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** A vector of the same size, all zero. */
    public abstract AnimationVector newVector();

    /** Sets every dimension to 0. */
    public void reset() {
        for (int i = 0; i < getSize(); i++) {
            set(i, 0.0f);
        }
    }

    /** A new vector with the same values. */
    public AnimationVector copy() {
        AnimationVector copy = newVector();
        for (int i = 0; i < getSize(); i++) {
            copy.set(i, get(i));
        }
        return copy;
    }
}
