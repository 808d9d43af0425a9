package unnamed;

/**
 * Places content of one size along the horizontal axis of a space by a bias from -1 (start)
 * through 0 (centre) to 1 (end); mirrored right to left, as {@link Alignment} does for its
 * horizontal bias.
 */
public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /** The offset of content of width size within space. Example: 20 in 100, bias 1, Ltr: 80. */
    public int align(int size, int space, LayoutDirection3 direction) {
        float center = (space - size) / 2.0f;
        float horizontal = direction == LayoutDirection3.Ltr ? bias : -bias;
        return Math.round(center * (1.0f + horizontal));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBias && Float.compare(bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ')';
    }
}
