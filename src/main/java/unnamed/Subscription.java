package unnamed;

/** One registration in a session's SubscriptionRegistry. */
public final class Subscription {
}
