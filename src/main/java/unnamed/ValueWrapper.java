/*
 * Pairs a value with an independent presence flag; isPresent reports the flag as it was given,
 * whatever the value holds.
 */
package unnamed;

public final class ValueWrapper implements PresentValue {
    public final Object value;
    public final boolean present;

    public ValueWrapper(Object value, boolean present) {
        this.value = value;
        this.present = present;
    }

    @Override
    public final boolean isPresent() {
        return present;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
