/*
 * Immutable StateValue holding a single long that is set at construction.
 */
package unnamed;

public final class LongWrapper extends StateValue {
    public final long value;

    public LongWrapper(long value) {
        super();
        this.value = value;
    }
}
