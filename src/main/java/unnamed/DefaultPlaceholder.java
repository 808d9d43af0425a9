/*
 * Stateless PlaceholderContract implementation whose two constructors leave the object empty.
 */
package unnamed;

public final class DefaultPlaceholder implements PlaceholderContract {
    public DefaultPlaceholder() {
    }

    public DefaultPlaceholder(int variant) {
    }
}
