package unnamed;

/** A source of results and the observers subscribed to it. */
public final class Subscriptions {
    public final ObserverList observers = new ObserverList();
}
