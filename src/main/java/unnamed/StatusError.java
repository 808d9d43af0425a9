package unnamed;

/** A call's failing status as an exception. */
public final class StatusError extends RuntimeException {
    public final CallStatus status;

    public StatusError(CallStatus status) {
        super(status.toString(), status.cause);
        this.status = status;
    }
}
