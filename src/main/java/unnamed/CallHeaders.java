package unnamed;

/** The headers a GrpcClientCall call is started with. */
public final class CallHeaders {
}
