package unnamed;

/**
 * Where a loader loads from.
 */
public interface LoaderSource {
}
