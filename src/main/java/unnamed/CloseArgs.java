package unnamed;

/** How a call closed, kept until the listener is told. */
public final class CloseArgs {
    public final Object status;
    public final Object progress;
    public final Object trailers;

    public CloseArgs(Object status, Object progress, Object trailers) {
        this.status = status;
        this.progress = progress;
        this.trailers = trailers;
    }
}
