package unnamed;

/** The common type of the error handlers (ErrorHandler). */
public interface HandlerBase {
}
