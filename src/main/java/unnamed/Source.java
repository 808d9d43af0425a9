package unnamed;

/**
 * The HTTP client engine factory that an engine container (ValueProvider) supplies.
 */
public interface Source {
}
