package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The subscriptions registered with a session; unregister drops one. */
public final class SubscriptionRegistry {
    public final CopyOnWriteArrayList<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public void unregister(Subscription subscription) {
        this.subscriptions.remove(subscription);
    }
}
