/*
 * Evaluates a piecewise curve, a power segment above a threshold and a linear segment below it,
 * with coefficients taken from a TransferParams object; kind selects one of four variants.
 */
package unnamed;

public final class TransferCurve implements DoubleTransform {
    public final int kind;
    public final TransferParams params;

    public TransferCurve(TransferParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    // Kinds 0 and 1 invert the parametric curve, 2 and 3 apply it.
    @Override
    public final double evaluate(double x) {
        // Any kind other than 0, 1 or 2 takes the default branch and so behaves as kind 3.
        switch (this.kind) {
            case 0:
                {
                    TransferParams params = this.params;
                    double e = params.e;
                    double d = params.d;
                    // The threshold e * d is the linear piece's output at e, so this undoes case
                    // 2: with a 2, b 1, c 0, d 0.5 and e 0.1, input 0.25 is at least 0.05 and
                    // gives sqrt(0.25) = 0.5, while input 0.02 gives 0.02 / 0.5 = 0.04.
                    return x >= e * d ? (Math.pow(x, 1.0 / params.a) - params.c) / params.b : x / d;
                }
            case 1:
                {
                    TransferParams params = this.params;
                    double b = params.b;
                    double e = params.e;
                    double d = params.d;
                    // Works like case 0 after first removing the offsets f and g that case 3 adds
                    // to its power and linear pieces.
                    return x >= e * d ? (Math.pow(x - params.f, 1.0 / params.a) - params.c) / b : (x - params.g) / d;
                }
            case 2:
                {
                    TransferParams params = this.params;
                    // With a 2, b 1, c 0, d 0.5 and e 0.1, input 0.5 gives 0.5 squared = 0.25 and
                    // input 0.04 gives 0.04 * 0.5 = 0.02.
                    return x >= params.e ? Math.pow(params.b * x + params.c, params.a) : x * params.d;
                }
            default:
                {
                    TransferParams params = this.params;
                    double b = params.b;
                    double y;
                    if (x >= params.e) {
                        y = Math.pow(b * x + params.c, params.a) + params.f;
                    } else {
                        double linear = params.d * x;
                        y = params.g + linear;
                    }
                    return y;
                }
        }
    }
}
