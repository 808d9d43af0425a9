package unnamed;

/**
 * Gives the layout direction.
 */
public interface LayoutDirectionProvider {
    LayoutDirection3 getLayoutDirection();
}
