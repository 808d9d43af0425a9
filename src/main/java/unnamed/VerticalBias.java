package unnamed;

/**
 * Places content of one size along the vertical axis of a space by a bias from -1 (top) through 0
 * (centre) to 1 (bottom), as {@link Alignment} does for its vertical bias.
 */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /** The offset of content of height size within space. Example: 20 in 100, bias 0: 40. */
    public int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1.0f + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && Float.compare(bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ')';
    }
}
