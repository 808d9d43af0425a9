/*
 * Holds a font weight as an int; two weights are equal, and hash alike, exactly when their numbers
 * match.
 */
package unnamed;

/** A font weight, 1 to 1000 (400 normal, 700 bold). */
public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && weight == ((FontWeight) other).weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
