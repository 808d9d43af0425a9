package unnamed;

/** The headers a Message2 call is started with. */
public final class CallHeaders {
}
