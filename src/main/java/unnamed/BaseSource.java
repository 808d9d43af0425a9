package unnamed;

/**
 * Base type of sources.
 */
public interface BaseSource {
}
