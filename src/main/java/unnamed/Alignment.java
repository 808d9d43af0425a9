package unnamed;

/**
 * Places content of one size within a space by two biases, each from -1 (start or top) through 0
 * (centre) to 1 (end or bottom). The horizontal bias is mirrored right to left. Sizes are packed
 * with the width in the high 32 bits and the height in the low 32 bits; the result is the offset,
 * packed the same way (x high, y low).
 */
public final class Alignment implements LongTriFunction {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long calculate(long size, long space, LayoutDirection3 direction) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float horizontal = direction == LayoutDirection3.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0f + horizontal));
        int y = Math.round(centerY * (1.0f + verticalBias));
        return ConfigMapper.pack(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(horizontalBias, ((Alignment) other).horizontalBias) == 0
                && Float.compare(verticalBias, ((Alignment) other).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ')';
    }
}
