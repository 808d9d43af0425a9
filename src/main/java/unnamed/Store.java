package unnamed;

/** The store a StoreHolder makes and owns, which ServiceDependencies hands on. */
public class Store {
}
