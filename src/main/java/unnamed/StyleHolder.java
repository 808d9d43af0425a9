package unnamed;

/**
 * The parent data a Box child carries: the alignment it asked for inside the box, which takes
 * precedence over the box's own (see TextCache.drawStyled).
 */
public final class StyleHolder {
    public final LongTriFunction calculator;

    public StyleHolder(LongTriFunction calculator) {
        this.calculator = calculator;
    }
}
