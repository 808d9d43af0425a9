package unnamed;

/** Maps an input to what a loader fetches (UriResolver's kinds), with the request's context. */
public interface Resolver {
    Object resolve(Object input, ResolverContext options);
}
