/*
 * Wraps a result callback in one of two ways, chosen by kind. Kind 0 passes each result to the
 * delegate and then to the owner's next callback, in that order. Any other kind stores the result
 * in the gated owner and passes it on only while that owner is not paused. The owner must be a
 * ChainedOwner or a GatedOwner to match the kind.
 */
package unnamed;

public final class DelegatingResultHandler
        extends ResultCallback {
    public final int kind;
    public final OwnerBase owner;
    public final ResultCallback delegate;

    public DelegatingResultHandler(OwnerBase owner, ResultCallback delegate, int tag) {
        this.kind = tag;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(final ResultData result) {
        switch (this.kind) {
            case 0:
                this.delegate.onResult(result);
                final ChainedOwner chained = (ChainedOwner) this.owner;
                chained.next.onResult(result);
                break;
            default:
                final GatedOwner gated = (GatedOwner) this.owner;
                // The result is stored even while paused, so the latest one stays on the owner.
                gated.lastResult = result;
                if (!gated.paused) {
                    this.delegate.onResult(result);
                }
                break;
        }
    }
}
