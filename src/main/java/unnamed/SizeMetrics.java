/*
 * Mutable record of integer edges and paddings, with no behavior.
 */
package unnamed;

public final class SizeMetrics {
    public int top;
    public int bottom;
    public int topPadding;
    public int leftPadding;
    public int rightPadding;
    public int left;
    public int right;
}
