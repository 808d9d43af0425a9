package unnamed;

/** Receives a call's answers (the listener a GrpcClientCall call is started with). */
public abstract class CallListener {
}
