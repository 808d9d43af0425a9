package unnamed;

/** What handles a RequestHolder's request. */
public interface RequestHandler {
}
