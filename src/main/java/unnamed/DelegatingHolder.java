/*
 * An Event that only stores the AddSessionEvent passed to it.
 */
package unnamed;

public final class DelegatingHolder implements Event {
    public final AddSessionEvent delegate;

    public DelegatingHolder(AddSessionEvent delegate) {
        this.delegate = delegate;
    }
}
