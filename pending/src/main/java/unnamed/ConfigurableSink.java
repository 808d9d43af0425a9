package unnamed;

/**
 * Combines DataSink and Annotatable without adding members of its own.
 */
public interface ConfigurableSink extends DataSink, Annotatable {
}
