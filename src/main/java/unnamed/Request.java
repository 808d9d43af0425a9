package unnamed;

/** A request a RequestHolder is made for. */
public final class Request {
}
