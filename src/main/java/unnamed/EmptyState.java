/*
 * A coroutine job state that carries only an active flag. It never holds a handler list, so
 * getList always returns null, and toString labels the state Active or New.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete
{
    public final boolean isActive;
    
    @Override
    public final boolean isActive() {
        return this.isActive;
    }
    
    @Override
    public final NodeList getList() {
        return null;
    }
    
    @Override
    public final String toString() {
        return ErrorUtil.appendTagEnd(new StringBuilder("Empty{"), this.isActive ? "Active" : "New", '}');
    }
    
    public EmptyState(final boolean isActive) {
        this.isActive = isActive;
    }
}
