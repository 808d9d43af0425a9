package unnamed;

/**
 * Marker for ordered types; Sortable refines it.
 */
public interface Orderable {
}
