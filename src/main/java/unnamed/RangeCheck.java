/*
 * A single-method check of whether an int lies within a range that each implementation defines.
 */
package unnamed;

public interface RangeCheck {
    boolean isInRange(int value);
}
