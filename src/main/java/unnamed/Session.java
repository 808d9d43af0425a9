package unnamed;

/** A session and the subscriptions registered with it. */
public final class Session {
    public final SubscriptionRegistry registry = new SubscriptionRegistry();
}
