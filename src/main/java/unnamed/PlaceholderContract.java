package unnamed;

/**
 * Marker for placeholder objects.
 */
public interface PlaceholderContract {
}
