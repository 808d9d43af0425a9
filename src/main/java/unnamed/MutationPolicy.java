package unnamed;

/** Decides whether a state's new value counts as a change. */
public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
