package unnamed;

/** The exception handler a ConfigHolder's Config keeps. */
public interface ExceptionHandler {
}
