package unnamed;

/**
 * An entry that a SourceHolder keeps.
 */
public interface SourceEntry {
}
