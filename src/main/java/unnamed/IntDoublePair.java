/*
 * A mutable holder pairing an int count with a double ratio.
 */
package unnamed;

public final class IntDoublePair
{
    public int count;
    public double ratio;
}
