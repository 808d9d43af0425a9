/*
 * Holds one animated float; reads of any index other than 0 give 0 and writes to them are dropped,
 * so the base class's reset and copy work on it unchanged.
 */
package unnamed;

/**
 * An animation vector of one dimension.
 */
public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public AnimationVector newVector() {
        // The base class's copy starts from this zero vector and then sets index 0, so copy(new
        // AnimationVector1D(2.5f)) holds 2.5.
        return new AnimationVector1D(0.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
