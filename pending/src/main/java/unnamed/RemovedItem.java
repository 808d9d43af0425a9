package unnamed;

public final class RemovedItem {
    public final RemovalReason reason;

    public RemovedItem(RemovalReason reason) {
	this.reason = reason;
    }

    @Override
    public final String toString() {
	// Uses the reason's own toString and prints "null" for a missing reason.
	return "Removed[" + this.reason + ']';
    }
}
