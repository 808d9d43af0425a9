package unnamed;

/** The scope an ExceptionHandlerScope is made for; the handler only requires that it exists. */
public interface ErrorScope {
}
