package unnamed;

/**
 * Continuation marker with no status list: getStatus always returns null. toString gives
 * "Empty{Active}" or "Empty{New}".
 */
public final class EmptyState implements ContinuationMarker
{
    public final boolean isActive;
    
    @Override
    public final boolean isActive() {
        return this.isActive;
    }
    
    @Override
    public final HandlerList getStatus() {
        return null;
    }
    
    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("Empty{"), this.isActive ? "Active" : "New", '}');
    }
    
    public EmptyState(final boolean isActive) {
        this.isActive = isActive;
    }
}
