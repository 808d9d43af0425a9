/*
 * Plain mutable holder for a scope state, a value and an untyped list.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeBuffer {
    public RecomposeScopeState state;
    public Object value;
    public ArrayList items;
}
