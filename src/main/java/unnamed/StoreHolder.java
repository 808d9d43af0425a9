/*
 * Creates one Store per holder and exposes it through a final field.
 */
package unnamed;

public final class StoreHolder {
    public final Store store;

    public StoreHolder() {
        this.store = new Store();
    }
}
