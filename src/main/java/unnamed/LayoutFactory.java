/*
 * Declares one factory that builds a TextLayout from width bounds, a line limit and packed
 * constraints.
 */
package unnamed;

public interface LayoutFactory {
    TextLayout createLayout(int minWidth, int maxWidth, int maxLines, long constraints);
}
