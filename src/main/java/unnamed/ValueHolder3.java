/*
 * Holds a RecomposeScopeState type and fixed int flags. Only value can be reassigned.
 */
package unnamed;

public final class ValueHolder3 {
    public final RecomposeScopeState type;
    public final int flags;
    public Object value;

    public ValueHolder3(RecomposeScopeState type, int flags, Object value) {
        this.type = type;
        this.flags = flags;
        this.value = value;
    }
}
