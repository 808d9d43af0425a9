/*
 * A contract for combining two long values with a layout direction into one long result.
 */
package unnamed;

public interface LongTriFunction {
    long calculate(long first, long second, LayoutDirection3 direction);
}
