package unnamed;

/**
 * Event that carries only the ChangeHandler it was built with.
 */
public final class DelegatingHolder implements Event {
    public final ChangeHandler delegate;

    public DelegatingHolder(ChangeHandler delegate) {
        this.delegate = delegate;
    }
}
