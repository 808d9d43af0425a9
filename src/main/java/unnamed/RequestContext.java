package unnamed;

/**
 * Base type of the context a request carries.
 */
public abstract class RequestContext {
}
