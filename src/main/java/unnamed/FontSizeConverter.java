package unnamed;

/**
 * Converts font sizes between sp and dp for one font scale: a gives sp for dp, b gives dp for sp.
 * It is a TransferFunction: forward is a, inverse is b.
 */
public interface FontSizeConverter extends TransferFunction {
    float a(float dp);

    float b(float sp);

    @Override
    default float forward(float value) {
        return a(value);
    }

    @Override
    default float inverse(float value) {
        return b(value);
    }
}
