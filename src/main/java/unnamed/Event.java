package unnamed;

/**
 * An interaction with a component (a press, a drag, and their ends), as an interaction source
 * emits it.
 */
public interface Event {
}
