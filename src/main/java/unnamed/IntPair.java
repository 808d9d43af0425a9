/*
 * Immutable pair of ints; without equals or hashCode overrides, two pairs compare by identity.
 */
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
