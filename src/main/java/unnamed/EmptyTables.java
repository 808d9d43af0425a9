package unnamed;

/** Shared empty tables. */
public final class EmptyTables {
    /** The dependencies of a derived state that has not computed yet; never written to. */
    public static final DerivedStateRef emptyObjectIntMap = new DerivedStateRef();

    private EmptyTables() {
    }
}
