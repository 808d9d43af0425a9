/*
 * Subtype of Orderable with no members of its own.
 */
package unnamed;

public interface Sortable extends Orderable {
}
