package unnamed;

/**
 * Floor modulo of floats: the result has the sign of the divisor, so -10 wrapped by 100 is 90.
 */
public final class FloatMod {
    private FloatMod() {
    }

    public static float wrap(float value, float modulus) {
        return value - modulus * (float) Math.floor(value / modulus);
    }
}
