package unnamed;

/** What an ErrorHandler is told an error came from. */
public interface HandlerParent {
}
