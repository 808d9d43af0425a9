package unnamed;

/** A composition's record of which scopes read which state objects. */
public abstract class ScopeOwnerImpl implements ScopeOwner {
    /** State object to the scopes that read it. */
    public final ScopeObservations observations = new ScopeObservations();
    /** Dependency to the derived states read through it. */
    public final ScopeObservations derivedStates = new ScopeObservations();
}
