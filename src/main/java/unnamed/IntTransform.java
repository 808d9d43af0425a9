/*
 * Declares four int-to-int operations: a transform, its inverse, and lower and upper bounds.
 */
package unnamed;

public interface IntTransform {
    int transform(int value);

    int inverseTransform(int value);

    int lowerBound(int value);

    int upperBound(int value);
}
