package unnamed;

/** Where a recompose scope sits in the composition; invalid once its group is removed. */
public interface CompositionHandle {
    boolean isValid();
}
