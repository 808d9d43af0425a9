/*
 * Declares a pair of float conversions named forward and inverse.
 */
package unnamed;

public interface TransferFunction {
    float forward(float value);

    float inverse(float value);
}
