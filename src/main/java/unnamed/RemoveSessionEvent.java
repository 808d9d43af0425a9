package unnamed;

/**
 * A drag was cancelled; delegate is the start it ends.
 */
public final class RemoveSessionEvent implements Event {
    public final AddSessionEvent delegate;

    public RemoveSessionEvent(AddSessionEvent delegate) {
        this.delegate = delegate;
    }
}
