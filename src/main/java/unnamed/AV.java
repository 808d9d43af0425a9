package unnamed;

/** The fling's deceleration rate: ln(0.78) / ln(0.9). */
public final class AV {
    public static final double a = Math.log(0.78) / Math.log(0.9);

    private AV() {
    }
}
