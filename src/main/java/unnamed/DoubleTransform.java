package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * A function of one double, as a colour space's transfer curve. The code implements it under two
 * method names (transform and evaluate); each calls the other, so an implementation overrides one.
 */
public interface DoubleTransform extends DoubleUnaryOperator {
    default double transform(double x) {
        return evaluate(x);
    }

    default double evaluate(double x) {
        return transform(x);
    }

    @Override
    default double applyAsDouble(double x) {
        return transform(x);
    }
}
