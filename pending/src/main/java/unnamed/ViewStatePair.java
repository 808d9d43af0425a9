/*
 * Holds an Fc1 and a BitmapMemoryCache together in two final fields, set once in the constructor.
 */
package unnamed;

public final class ViewStatePair {
    public final Fc1 first;
    public final BitmapMemoryCache second;

    public ViewStatePair(Fc1 first, BitmapMemoryCache second) {
        this.first = first;
        this.second = second;
    }
}
