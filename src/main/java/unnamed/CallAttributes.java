package unnamed;

/** The attributes of a GrpcClientCall call (getAttributes). */
public final class CallAttributes {
}
