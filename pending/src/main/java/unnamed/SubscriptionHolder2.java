/*
 * Keeps one ej0 subscription for a node. d0 passes a DelayedRunnable built over a fresh FU0 to
 * pA0.p, then reads FU0.a as the candidate. C0 releases the held subscription with b() and clears
 * the field.
 */
package unnamed;

public final class SubscriptionHolder2 extends AttachableModifierNode implements iw, eE0 {
    public boolean active;
    public ej0 subscription;

    @Override
    public final boolean x0() {
        return false;
    }

    // Reads the current handle while observing; swaps it in only when active.
    @Override
    public final void d0() {
        FU0 localHolder = new FU0();
        DelayedRunnable listener = new DelayedRunnable(13, localHolder, this);
        pA0.p(this, listener);
        ej0 newSubscription = (ej0) localHolder.a;
        if (this.active) {
            if (this.subscription != null) {
                // The old subscription gets b() before the new one gets a(); when active is false,
                // the candidate is dropped without a() and the field keeps its old value.
                this.subscription.b();
            }
            if (newSubscription != null) {
                newSubscription.a();
            }
            this.subscription = newSubscription;
        }
    }

    @Override
    public final void C0() {
        ej0 currentSubscription = this.subscription;
        if (currentSubscription != null) {
            currentSubscription.b();
        }
        // Clearing the field means a later d0 or C0 will not call b() on this subscription a
        // second time.
        this.subscription = null;
    }
}
