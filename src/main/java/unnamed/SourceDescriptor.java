package unnamed;

/**
 * Describes a source of items.
 */
public interface SourceDescriptor {
}
