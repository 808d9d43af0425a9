package unnamed;

/** What owns recompose scopes: the composition (see ScopeOwnerImpl). */
public interface ScopeOwner {
}
